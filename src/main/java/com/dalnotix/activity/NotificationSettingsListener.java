/*
 * Dialog handler that opens NotificationUpdateActivity and then calls setReady(true) on the
 * activity's app object.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class NotificationSettingsListener implements
		DialogInterface.OnClickListener {
	private MainActivity activity;

	NotificationSettingsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		Intent intent = new Intent(this.activity,
				NotificationUpdateActivity.class);
		this.activity.startActivity(intent);
		this.activity.app.setReady(true);
	}
}
