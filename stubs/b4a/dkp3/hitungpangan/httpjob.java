/*
 * Stand-in for the HttpUtils2 library's HttpJob class, which that library generates into the app's
 * package (not the vendor's code). Requests run one after another on a background thread, so their
 * JobDone events come back in the order they were sent, on the main thread.
 */
package dkp3.hitungpangan;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class httpjob {
	private static final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "httpjob");
		t.setDaemon(true);
		return t;
	});
	private static final AtomicInteger unfinished = new AtomicInteger();
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	private BA ba;
	private byte[] response;

	/** Requests sent whose JobDone has not been raised yet. */
	public static int unfinishedJobs() {
		return unfinished.get();
	}

	/**
	 * target is ignored. JobDone is raised in the module of ba, while HttpJob sends it to target.
	 */
	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		return "";
	}

	public String _download(String link) {
		return send(link, null, null);
	}

	public String _poststring(String link, String text) {
		return send(link, text.getBytes(StandardCharsets.UTF_8), "application/x-www-form-urlencoded");
	}

	/** Sends the fields as multipart/form-data (no files are sent by the app). */
	public String _postmultipart(String link, Map fields, List files) {
		String boundary = "---------------------------1461124740692";
		StringBuilder body = new StringBuilder();
		for (Object key : fields.getObject().keySet())
			body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(key)
					.append("\"\r\n\r\n").append(fields.Get(key)).append("\r\n");
		body.append("--").append(boundary).append("--\r\n");
		return send(link, body.toString().getBytes(StandardCharsets.UTF_8), "multipart/form-data; boundary=" + boundary);
	}

	private String send(final String link, final byte[] body, final String contentType) {
		unfinished.incrementAndGet();
		requests.execute(() -> {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
				if (body != null) {
					c.setDoOutput(true);
					c.setRequestProperty("Content-Type", contentType);
					try (OutputStream out = c.getOutputStream()) {
						out.write(body);
					}
				}
				_success = c.getResponseCode() < 300;
				InputStream in = _success ? c.getInputStream() : c.getErrorStream();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; in != null && (n = in.read(buffer)) > 0;)
					bytes.write(buffer, 0, n);
				response = bytes.toByteArray();
				if (!_success)
					_errormessage = c.getResponseCode() + " " + new String(response, StandardCharsets.UTF_8);
			} catch (Exception e) {
				_success = false;
				_errormessage = e.toString();
				response = new byte[0];
			}
			BA.handler.post(() -> {
				unfinished.decrementAndGet();
				ba.raiseEvent(this, "jobdone", this);
			});
		});
		return "";
	}

	public String _getstring() {
		return new String(response, StandardCharsets.UTF_8);
	}

	/**
	 * This only drops the bytes in memory, while HttpJob also deletes the temporary file that
	 * holds the response.
	 */
	public String _release() {
		response = null;
		return "";
	}
}
