// Stand-in for the afinal HTTP library's client (obfuscated name a_2): a(url, path, callback)
// downloads the URL to the file at that path over HTTP on a background thread, then reports to
// the callback on the main thread.
package c.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

	public void a(final String url, final String path, final c.a.a.b.a_2 callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			File file = new File(path);
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				if (connection.getResponseCode() / 100 != 2)
					throw new IOException("download answered HTTP " + connection.getResponseCode());
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					in.transferTo(out);
				}
				main.post(() -> callback.a(file));
			} catch (IOException e) {
				main.post(() -> callback.a(e, e.getMessage()));
			}
		}).start();
	}
}
