/* Stand-in for the Basic4Android XUI library's B4XView (not the vendor's code): a view, panel or bitmap across platforms. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.io.OutputStream;

@SuppressWarnings("deprecation")
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	/**
	 * The duration is ignored and the size changes at once, while the XUI B4XView animates the
	 * change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		View v = (View) getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null || lp instanceof AbsoluteLayout.LayoutParams)
			lp = new AbsoluteLayout.LayoutParams(width, height, left, top);
		lp.width = width;
		lp.height = height;
		v.setLayoutParams(lp);
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		ViewGroup vg = (ViewGroup) getObject();
		LayoutBuilder.loadLayout(layout, ba, vg, vg.getLayoutParams().width, vg.getLayoutParams().height);
	}

	public static class XUI {
		public int DialogResponse_Positive = DialogResponse.POSITIVE;

		/**
		 * eventName is ignored in this stub, so the panel raises no events under that name as the
		 * XUI panel does.
		 */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			B4XViewWrapper panel = new B4XViewWrapper();
			panel.setObject(new BALayout(current != null ? current.activity : ba.context));
			return panel;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public B4XBitmapWrapper Resize(int width, int height, boolean keepRatio) {
			B4XBitmapWrapper b = new B4XBitmapWrapper();
			b.setObject(CanvasWrapper.BitmapWrapper.resize(getObject(), width, height, keepRatio));
			return b;
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
