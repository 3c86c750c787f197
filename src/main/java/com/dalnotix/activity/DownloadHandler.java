/*
 * Turns download-thread messages into notification and service updates: what 1 carries a
 * percentage in arg1, what 0 means the download ended, and what 2 means it failed. Notification id
 * 0 is the one used throughout.
 */
package com.dalnotix.activity;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

final class DownloadHandler extends Handler {

	private DownloadService service;

	DownloadHandler(DownloadService service) {
		this.service = service;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0:
				service.app.setReady(false);
				service.notificationManager.cancel(0);
				service.installApk();
			break;

			case 1:
				// Below 100, only the progress layout's text and bar change. At 100, the
				// notification switches to a clickable completed state and the service stops
				// itself.
				int rate = msg.arg1;
				service.app.setReady(true);
				if (rate < 100) {
					RemoteViews contentView = service.notification.contentView;
					contentView.setTextViewText(R.id.rate, rate + "%");
					contentView.setProgressBar(R.id.progress, 100, rate, false);
				} else {
					service.notification.flags = Notification.FLAG_AUTO_CANCEL; // 点击后自动清除通知
					service.notification.contentView = null;
					Intent intent = new Intent(service.context, NotificationUpdateActivity.class);
					intent.putExtra("completed", "yes");
					PendingIntent contentIntent = PendingIntent.getActivity(service.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					service.notification.setLatestEventInfo(service.context, "下载完成", "文件已下载完毕", contentIntent);
					service.onStateChanged(true);
					service.stopSelf();
				}
				// Runs for every what 1 message, so both the progress update and the completed
				// notification are reposted.
				service.notificationManager.notify(0, service.notification);
			break;

			case 2:
				service.app.setReady(false);
				service.notificationManager.cancel(0);
			break;

			default:
				break;
		}
	}
}
