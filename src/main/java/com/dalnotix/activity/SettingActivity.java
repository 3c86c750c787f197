/*
 * Builds the settings list from OptionResources' labels and icons and routes row taps to
 * SettingItemClickListener. Background work reports back to the main thread through uiHandler and
 * versionHandler. onResume posts SettingRefreshRunnable every time the screen shows; clearCache
 * and showUpdateDialog are static helpers taking the activity.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.net.OptionResources;

import cn.sharesdk.framework.ShareSDK;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Settings: clear the image cache (its size shown on the row), the detail pages' font size, the
 * version check; below them the log-out button, which opens the login when no one is logged in.
 */
public class SettingActivity extends Activity {
	String[] titles = OptionResources.optionLabels;
	ListView settingList;
	SettingListAdapter settingAdapter;
	/** Clears the image cache; a new one for each clear asked, since a thread starts once. */
	Thread cacheThread;
	Handler uiHandler = new SettingHandler(this);
	/** The version answer that VersionCheckThread2 fetched. */
	String versionText;
	Handler versionHandler = new VersionCheckHandler2(this);
	/** The session id the logout request ends. */
	String sessionId;
	MyApp app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_settings);
		this.app = (MyApp) getApplication();
		findViewById(R.id.back).setOnClickListener(new SettingBackListener(this));
		this.settingList = (ListView) findViewById(R.id.settingList);
		this.settingAdapter = new SettingListAdapter(this, OptionResources.optionIcons, this);
		this.settingList.setAdapter(this.settingAdapter);
		this.settingList.setOnItemClickListener(new SettingItemClickListener(this));
		Button logoutButton = (Button) findViewById(R.id.logoutButton);
		// Only the label changes here; the same button goes to LogoutClickListener either way.
		if ("".equals(android.support.v4.b.a_2.getString(this, "session_id", "session_id"))) {
			logoutButton.setText(R.string.loginString);
		}
		logoutButton.setOnClickListener(new LogoutClickListener(this, logoutButton,
				ShareSDK.getPlatform(this, "QQ"), ShareSDK.getPlatform(this, "SinaWeibo")));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posted rather than run directly, so it runs after the current resume pass, and again on
		// every return to the screen.
		this.uiHandler.post(new SettingRefreshRunnable(this));
	}

	String getSdCardPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/** The size of the image cache folder, in megabytes. */
	String getCacheSize() {
		// Sums only the folder's direct entries; a subfolder adds its own entry length, not its
		// contents. A missing folder makes listFiles return null and reports 0.00M.
		long size = 0;
		File[] files = new File(getSdCardPath() + "/kaleidoscope/image").listFiles();
		if (files != null) {
			for (File file : files) {
				size += file.length();
			}
		}
		// 1048576 is 1024 × 1024, so 3145728 bytes prints 3.00M.
		return new DecimalFormat("0.00").format(size / 1048576.0) + "M";
	}

	static void clearCache(SettingActivity activity) {
		// Made before the dialog shows so the confirm listener finds it ready; cancelling leaves
		// it unstarted.
		activity.cacheThread = new Thread(new SettingCacheClearRunnable(activity));
		new AlertDialog.Builder(activity).setTitle("清除缓存").setMessage("确定要清除图片缓存吗？")
				.setPositiveButton("确定", new SettingDialogClickListener(activity))
				.setNegativeButton("取消", new SettingDialogNoopListener(activity)).show();
	}

	static void showUpdateDialog(SettingActivity activity) {
		new AlertDialog.Builder(activity).setTitle("版本更新").setMessage("发现新版本，是否现在更新？")
				.setPositiveButton("更新", new NotificationSettingClickListener(activity))
				.setNegativeButton("以后再说", new EmptyDialogClickListener(activity)).show();
	}

	/** Only the first row shows the size: each row's label starts hidden, a reused one too. */
	static void hideSizeLabel(SettingActivity activity, TextView label) {
		label.setVisibility(View.GONE);
	}

	static void updateCacheSizeText(SettingActivity activity, String size) {
		// getChildAt counts the rows on screen, so index 0 is the first row only while the list is
		// at the top; with no rows yet the null is skipped.
		View first = activity.settingList.getChildAt(0);
		if (first != null) {
			((TextView) first.findViewById(R.id.person_info_tv)).setText(size);
		}
	}
}
