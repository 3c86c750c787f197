/*
 * Background task that deletes the contents of kaleidoscope/image under the activity's SD card
 * path, then sends message 1 to uiHandler so the settings screen refreshes on the handler's
 * thread.
 */
package com.dalnotix.activity;

import android.os.Message;

final class SettingCacheClearRunnable implements Runnable {
	private SettingActivity activity;
	SettingCacheClearRunnable(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// For a path of "/sdcard" the folder becomes "/sdcard/kaleidoscope/image"; a null path
		// would become "null/kaleidoscope/image".
		StringBuilder defaultSDCardPath = new StringBuilder(String.valueOf(activity.getSdCardPath()));
		defaultSDCardPath.append("/kaleidoscope").append("/image");
		android.support.v4.b.a_2.clearFolder(defaultSDCardPath.toString());
		Message msg = new Message();
		msg.what = 1;
		activity.uiHandler.sendMessage(msg);
	}
}
