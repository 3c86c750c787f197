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
import android.webkit.WebView;
import android.widget.RadioButton;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache2.StorageHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** The font size and the update check at start with its download. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Rule
	public Backend backend = new Backend();

	@Test
	public void theChosenFontSizeIsTheDetailPagesTextZoom() throws Exception {
		// Started as the settings row 设置字体大小 starts it (SettingActivity waits for the login screen, issue 15).
		Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), FontSizeActivity.class);
		FontSizeActivity fonts = Robolectric.buildActivity(FontSizeActivity.class, intent).setup().get();
		((RadioButton) fonts.findViewById(R.id.font_large)).performClick();
		assertTrue(fonts.isFinishing());
		// A detail page sets up its WebView through StorageHelper.
		WebView page = new WebView(fonts);
		new StorageHelper(fonts, page);
		assertEquals(125, page.getSettings().getTextZoom());
	}

	@Test
	public void checkAtStartDownloadsTheUpdateAndAsksToInstallIt() throws Exception {
		backend.server.data.get("client").get(0).put("version", "1.0");
		Robolectric.buildActivity(MainActivity.class).setup();
		Screens.settle(1000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		backend.server.data.get("client").get(0).put("version", "1.1");
		byte[] apk = new byte[40000];
		apk[39999] = 7;
		backend.server.files.put("update.apk", apk);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.settle(1000);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本，是否现在更新？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// Android runs the service the update screen starts and binds; here the test creates it.
		DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(main, DownloadService.class), service.onBind(null));
		NotificationUpdateActivity update = (NotificationUpdateActivity) Screens.next(main);
		assertEquals(DownloadService.class.getName(),
				shadowOf(update).getNextStartedService().getComponent().getClassName());
		Screens.settle(2000);

		File file = new File("/sdcard/updateApk/万花筒故事.apk");
		try {
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
			Intent install = shadowOf(main).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertEquals("file://" + file, install.getData().toString());
			assertEquals(100, update.progressBar.getProgress());
			assertEquals("下载完成", update.statusText.getText().toString());
			assertFalse(main.app.getReady());
		} finally {
			file.delete();
			file.getParentFile().delete();
		}
	}
}
