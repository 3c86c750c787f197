/*
 * Dismiss button for NotificationUpdateActivity that touches neither the downloader nor the
 * binding.
 */
package com.dalnotix.activity;

import android.view.View;

/**
 * Closes the screen; the started service goes on downloading.
 */
final class UpdateCloseClickListener implements View.OnClickListener {
	private NotificationUpdateActivity activity;

	UpdateCloseClickListener(NotificationUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
