/* Stand-in for the base64convert library (not the vendor's code): a file's bytes as base64 text. */
package com.simplysoftware.base64convert;

import android.util.Base64;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class base64convert {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	/** The whole file, read from dir and fileName, as base64 without line breaks. */
	public String _v6(String dir, String fileName) throws Exception {
		InputStream in = File.OpenInput(dir, fileName);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			bytes.write(buffer, 0, n);
		in.close();
		return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
	}
}
