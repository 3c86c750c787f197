/*
 * Main-thread handler that draws download progress on NotificationUpdateActivity: what 1 carries
 * the percentage in arg1, what 0 with obj "finish" marks completion.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

final class UpdateProgressHandler extends Handler {
	private NotificationUpdateActivity activity;

	UpdateProgressHandler(NotificationUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// Any other what-0 payload, and any other what, leaves the views unchanged.
			if ("finish".equals(msg.obj)) {
				this.activity.progressBar.setProgress(100);
				this.activity.statusText.setText("下载完成");
			}
			break;
		case 1:
			this.activity.progressBar.setProgress(msg.arg1);
			this.activity.statusText.setText("正在下载 " + msg.arg1 + "%");
			break;
		default:
			break;
		}
	}
}
