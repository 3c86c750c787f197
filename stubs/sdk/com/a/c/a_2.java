// Stand-in for the Qiniu upload SDK's upload call (obfuscated name a_2): the app's own backend
// (the stub server) stores the file in place of the upload service. a(...) reads the file at the
// Uri, posts it on a background thread to <backend>/upload?key=<key>, where the backend then
// serves it at /files/<key>, and reports to the callback on the main thread: the progress and
// {"key": key} when stored, the error otherwise. The upload token is not checked.
package com.a.c;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.a.a.d_2;
import com.a.d.f;
import com.dalnotix.net.HttpFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class a_2 {

	public static void a(final Context context, String upToken, final String key, final Uri uri, e_2 extra,
			final d_2 callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				byte[] body;
				try (InputStream in = context.getContentResolver().openInputStream(uri)) {
					body = in.readAllBytes();
				}
				URL url = new URL(HttpFetcher.serverUrl("http://203.0.113.10") + "/upload?key="
						+ URLEncoder.encode(key, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body);
				}
				if (connection.getResponseCode() / 100 != 2)
					throw new IOException("upload answered HTTP " + connection.getResponseCode());
				JSONObject response = new JSONObject().put("key", key);
				main.post(() -> {
					// In this stub, progress arrives once, after the whole body is sent, with
					// written equal to total; the Qiniu SDK reports progress while it sends.
					callback.a(body.length, body.length);
					callback.a(response);
				});
			} catch (Exception e) {
				main.post(() -> callback.a(new f(e)));
			}
		}).start();
	}
}
