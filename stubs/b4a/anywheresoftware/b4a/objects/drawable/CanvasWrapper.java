/* Stand-in for the Basic4Android runtime's CanvasWrapper (not the vendor's code): only its BitmapWrapper is used. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.OutputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}

		/** The bitmap scaled to width x height; keepRatio fits it inside that size instead. */
		public static Bitmap resize(Bitmap source, int width, int height, boolean keepRatio) {
			if (keepRatio) {
				float scale = Math.min(width / (float) source.getWidth(), height / (float) source.getHeight());
				width = Math.max(1, Math.round(source.getWidth() * scale));
				height = Math.max(1, Math.round(source.getHeight() * scale));
			}
			return Bitmap.createScaledBitmap(source, width, height, true);
		}
	}
}
