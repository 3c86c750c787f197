/*
 * Cancel button for NotificationUpdateActivity: it works through the activity's bound downloader
 * when there is one, and always closes the screen.
 */
package com.dalnotix.activity;

import android.view.View;

/**
 * Cancels the download: stops it, takes its notification away and closes the screen.
 */
final class UpdateCancelClickListener implements View.OnClickListener {
	private NotificationUpdateActivity activity;

	UpdateCancelClickListener(NotificationUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// downloader stays null until the service connection delivers it, so a cancel before
		// binding only closes the screen.
		if (this.activity.downloader != null) {
			this.activity.downloader.stopDownload();
			this.activity.downloader.requestUpdate();
		}
		this.activity.finish();
	}
}
