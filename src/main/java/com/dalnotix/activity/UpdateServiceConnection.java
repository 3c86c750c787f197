/*
 * Links NotificationUpdateActivity to the bound DownloadService through the activity's shared
 * fields downloader and bound, which the click listeners read.
 */
package com.dalnotix.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Once DownloadService is bound, hands it the screen's progress callback and starts the download.
 */
final class UpdateServiceConnection implements ServiceConnection {
	private NotificationUpdateActivity activity;

	UpdateServiceConnection(NotificationUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		this.activity.downloader = (DownloadServiceBinder) service;
		this.activity.bound = true;
		// The callback is attached before the download starts, so the first progress update
		// already has somewhere to go.
		this.activity.downloader.setCallback(this.activity.updateCallback);
		this.activity.downloader.startDownload();
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		// Only bound is cleared; downloader keeps its last value.
		this.activity.bound = false;
	}
}
