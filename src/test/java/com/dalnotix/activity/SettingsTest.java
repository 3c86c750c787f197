/*
 * Robolectric tests of the settings screen and the update download. Settings rows are clicked by
 * position: 0 clears the image cache, 1 opens the font sizes, 2 checks the version. The server's
 * client version decides between the "latest" toast and the update dialog. The download tests bind
 * a DownloadService created by the test, which NotificationUpdateActivity drives. Success is
 * checked by file contents, the install intent and progress, and a dropped connection by the
 * missing file and notification. MainActivity.updateUrl and MyApp's ready flag are shared between
 * the screens and the service.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache2.StorageHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/** Settings (cache, font size, version check) and the update download. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Rule
	public Backend backend = new Backend();

	/** The settings screen, started as the user centre's 设置 entry starts it. */
	private SettingActivity openSettings() throws Exception {
		// An explicit class intent, the same kind the user centre sends.
		Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		Screens.settle(100);
		return settings;
	}

	/**
	 * Uses the child at the same index as the position, which only lines up while every row is on
	 * screen and no header sits before it.
	 */
	private static void clickRow(SettingActivity settings, int position) throws Exception {
		ListView list = settings.settingList;
		list.performItemClick(list.getChildAt(position), position, position);
		Screens.settle(1000);
	}

	@Test
	public void clearingTheCacheEmptiesTheFolderAndShowsTheNewSize() throws Exception {
		File cache = new File(Environment.getExternalStorageDirectory(), "kaleidoscope/image");
		cache.mkdirs();
		// Three files of 524288 bytes make 1572864 bytes, exactly 1.5 × 1048576, which the screen
		// shows as "1.50M".
		for (int i = 0; i < 3; i++) {
			try (FileOutputStream out = new FileOutputStream(new File(cache, "img" + i))) {
				out.write(new byte[524288]);
			}
		}
		SettingActivity settings = openSettings();
		assertEquals("[设置, 清除缓存, 1.50M, 设置字体大小, 版本更新, 登录]", Screens.visibleText(settings.getWindow().getDecorView()).toString());

		clickRow(settings, 0);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button cancels, so all three files stay.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.settle(500);
		assertEquals(3, cache.list().length);

		clickRow(settings, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle(1000);
		assertEquals(0, cache.list().length);
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
		// The size line is worked out again after clearing, so it now reads 0.00M.
		assertEquals("[设置, 清除缓存, 0.00M, 设置字体大小, 版本更新, 登录]", Screens.visibleText(settings.getWindow().getDecorView()).toString());
	}

	@Test
	public void theChosenFontSizeIsTheDetailPagesTextZoom() throws Exception {
		SettingActivity settings = openSettings();
		clickRow(settings, 1);
		FontSizeActivity fonts = (FontSizeActivity) Screens.next(settings);
		((RadioButton) fonts.findViewById(R.id.font_large)).performClick();
		// Picking a size saves it and closes the screen at once.
		assertTrue(fonts.isFinishing());
		// A detail page sets up its WebView through StorageHelper.
		WebView page = new WebView(settings);
		// The constructor applies the saved size to the WebView's settings; the large size gives a
		// text zoom of 125.
		new StorageHelper(settings, page);
		assertEquals(125, page.getSettings().getTextZoom());
	}

	@Test
	public void manualCheckSaysLatestOrOpensTheUpdate() throws Exception {
		// At version 1.0 the check finds nothing newer, and at 1.1 it offers an update.
		backend.server.data.get("client").get(0).put("version", "1.0");
		SettingActivity settings = openSettings();
		clickRow(settings, 2);
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		// A null dialog shows that no update dialog was shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		backend.server.data.get("client").get(0).put("version", "1.1");
		clickRow(settings, 2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle(100);
		// The update URL is kept in a static field, which the update screen and the service read
		// later.
		assertEquals(backend.server.url() + "/files/update.apk", MainActivity.updateUrl);
		// The ready flag is set when the update screen is started, before any download.
		assertTrue(settings.app.getReady());
		assertEquals(NotificationUpdateActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void checkAtStartDownloadsTheUpdateAndAsksToInstallIt() throws Exception {
		backend.server.data.get("client").get(0).put("version", "1.0");
		// A start at version 1.0 shows no dialog, which the next start is compared with.
		Robolectric.buildActivity(MainActivity.class).setup();
		Screens.settle(1000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		backend.server.data.get("client").get(0).put("version", "1.1");
		byte[] apk = new byte[40000];
		// Only the last byte is nonzero, so a file cut short fails the byte comparison.
		apk[39999] = 7;
		backend.server.files.put("update.apk", apk);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.settle(1000);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本，是否现在更新？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// Android runs the service the update screen starts and binds; here the test creates it.
		DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
		// Binding to this component now hands back this service's binder, so the update screen
		// talks to this instance.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(main, DownloadService.class), service.onBind(null));
		NotificationUpdateActivity update = (NotificationUpdateActivity) Screens.next(main);
		assertEquals(DownloadService.class.getName(),
				shadowOf(update).getNextStartedService().getComponent().getClassName());
		// The download always goes to this fixed path, so it is removed again below.
		File file = new File("/sdcard/updateApk/万花筒故事.apk");
		Screens.until(() -> update.progressBar.getProgress() == 100);
		try {
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
			Intent install = shadowOf(main).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertEquals("file://" + file, install.getData().toString());
			assertEquals(100, update.progressBar.getProgress());
			assertEquals("下载完成", update.statusText.getText().toString());
			// The ready flag is cleared once the download finishes.
			assertFalse(main.app.getReady());
		} finally {
			// Deleting the file and then its folder leaves nothing for the next download test.
			file.delete();
			file.getParentFile().delete();
		}
	}

	@Test
	public void anUpdateDownloadCutOffMidwayEndsItsNotificationAndKeepsNoPart() throws Exception {
		// The update's server sends 4000 of its 40000 bytes, then the connection drops when told.
		CountDownLatch drop = new CountDownLatch(1);
		// Port 0 lets the system choose a free port.
		HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		host.createContext("/", ex -> {
			// The header promises 40000 bytes but only 4000 are sent, so the progress stops at 10.
			ex.sendResponseHeaders(200, 40000);
			ex.getResponseBody().write(new byte[4000]);
			ex.getResponseBody().flush();
			try {
				drop.await();
			} catch (InterruptedException e) {
			}
			// Throwing from the handler ends the exchange with 36000 bytes still missing.
			throw new IOException("dropped");
		});
		host.start();
		// Set before the update screen starts, so both the screen and the service use this server.
		MainActivity.updateUrl = "http://127.0.0.1:" + host.getAddress().getPort() + "/update.apk";
		MyApp app = (MyApp) RuntimeEnvironment.getApplication();
		// Sets the ready flag up front, as the settings path leaves it, so this test can check
		// that the drop clears it.
		app.setReady(true);
		DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
		NotificationUpdateActivity update = Robolectric.buildActivity(NotificationUpdateActivity.class).setup().get();
		File file = new File("/sdcard/updateApk/万花筒故事.apk");
		try {
			Screens.until(() -> update.progressBar.getProgress() == 10);
			assertTrue(update.downloader.isDownloading());
			drop.countDown();
			// until gives back whether the condition came true, so the test fails if the partial
			// file is never removed.
			assertTrue(Screens.until(() -> !file.exists()));
			assertFalse(update.downloader.isDownloading());
			assertFalse(app.getReady());
			assertTrue(shadowOf(service.notificationManager).getAllNotifications().isEmpty());
		} finally {
			// Counted down again in case an assertion failed first, so the handler thread is not
			// left waiting; stop(0) shuts the server without delay.
			drop.countDown();
			host.stop(0);
			file.delete();
			file.getParentFile().delete();
		}
	}
}
