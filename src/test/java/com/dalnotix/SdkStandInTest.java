package com.dalnotix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import s.d.f.os.PointsManager;

/**
 * The outside SDKs' stand-ins the download, avatar upload and points jobs rest on, against a small
 * server started here (GET /files/<key>, POST /upload?key=<key>) in place of the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStandInTest {
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] body = null;
			if (path.equals("/upload")) {
				String key = exchange.getRequestURI().getQuery().substring("key=".length());
				files.put(key, exchange.getRequestBody().readAllBytes());
				body = new byte[0];
			} else if (path.startsWith("/files/")) {
				body = files.get(path.substring("/files/".length()));
			}
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
			if (body != null && body.length > 0)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("dalnotix.server", base);
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("dalnotix.server");
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	static final class RecordingCallback extends c.a.a.b.a_2 {
		Object file;
		Throwable error;

		@Override
		public void a(Object file) {
			super.a(file);
			this.file = file;
		}

		@Override
		public void a(Throwable error, String message) {
			this.error = error;
		}
	}

	/** As DownloadActivity.downloadFile calls it: to <sdcard>/<folder>/<name>.<suffix>. */
	@Test
	public void downloadSavesTheFileInTheFolderTheCodeNamesAndReportsAFailure() throws Exception {
		byte[] audio = "ID3 story audio".getBytes(StandardCharsets.UTF_8);
		files.put("story.mp3", audio);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(Environment.getExternalStorageDirectory(), "wanhuatong_story");
		dir.mkdirs();
		String path = dir.getPath() + "/Story.mp3";

		RecordingCallback done = new RecordingCallback();
		new c.a.a.a_2().a(base + "/files/story.mp3", path, done);
		waitFor(() -> done.file != null || done.error != null);
		assertEquals(new File(path), done.file);
		assertArrayEquals(audio, Files.readAllBytes(new File(path).toPath()));

		RecordingCallback failed = new RecordingCallback();
		new c.a.a.a_2().a(base + "/files/missing.mp3", dir.getPath() + "/Missing.mp3", failed);
		waitFor(() -> failed.file != null || failed.error != null);
		assertNull(failed.file);
		assertNotNull(failed.error);
	}

	/** As AvatarUploadRunnable calls it: the callback gets the key the backend then serves. */
	@Test
	public void uploadReportsTheKeyTheBackendServesBack() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		byte[] avatar = "JPEG avatar bytes".getBytes(StandardCharsets.UTF_8);
		File file = new File(context.getCacheDir(), "temp.jpg");
		Files.write(file.toPath(), avatar);
		JSONObject[] answer = new JSONObject[1];
		com.a.d.f[] error = new com.a.d.f[1];

		com.a.c.a_2.a(context, "<upload-token>", "avatar-1.jpg", Uri.fromFile(file), new com.a.c.e_2(),
				new com.a.a.d_2() {
					@Override
					public void a(com.a.d.f e) {
						error[0] = e;
					}

					@Override
					public void a(long written, long total) {
					}

					@Override
					public void a(JSONObject response) {
						answer[0] = response;
					}
				});
		waitFor(() -> answer[0] != null || error[0] != null);
		assertNull(error[0]);
		String key = answer[0].getString("key");
		assertEquals("avatar-1.jpg", key);
		try (InputStream in = new URL(base + "/files/" + key).openStream()) {
			assertArrayEquals(avatar, in.readAllBytes());
		}
	}

	/** The points check the download buttons make: no points, no spending, until a test gives some. */
	@Test
	public void pointsAreUnpaidUntilATestGivesThem() {
		Context context = RuntimeEnvironment.getApplication();
		PointsManager points = PointsManager.getInstance(context);
		assertEquals(0, points.queryPoints());
		assertFalse(points.spendPoints(10));
		assertEquals(0, points.queryPoints());

		points.awardPoints(15);
		assertTrue(PointsManager.getInstance(context).spendPoints(10));
		assertEquals(5, points.queryPoints());
		assertFalse(points.spendPoints(10));
		assertEquals(5, points.queryPoints());
	}
}
