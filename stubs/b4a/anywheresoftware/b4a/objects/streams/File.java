/*
 * Stand-in for the Basic4Android runtime's File (not the vendor's code). A file is a folder and a
 * name: the app's assets, its internal folder, a plain path, or a content location that the
 * content chooser returned (read through the ContentResolver).
 */
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	private static final String ASSETS = "AssetsDir";
	public static final String CONTENT = "ContentDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static InputStream OpenInput(String dir, String fileName) throws Exception {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		if (dir.equals(CONTENT))
			return BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	/**
	 * dir is always taken as a plain folder here, while the runtime's File writes to ContentDir
	 * through the ContentResolver.
	 */
	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws Exception {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return out;
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int initialSize) {
			setObject(new ByteArrayOutputStream(Math.max(32, initialSize)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void WriteBytes(byte[] data, int start, int length) throws Exception {
			getObject().write(data, start, length);
		}

		public void Close() throws Exception {
			getObject().close();
		}
	}
}
