/*
 * Handles the exit-confirm dialog button in four steps. It stops MusicPlayerService, clears the
 * player notification, tells OffersManager the app is exiting, and finally finishes MainActivity.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.content.Intent;

import s.d.f.os.OffersManager;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	private MainActivity activity;

	ExitConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		Intent intent = new Intent();
		intent.setClass(this.activity, MusicPlayerService.class);
		// The player service is stopped through an explicit intent before the activity finishes.
		this.activity.stopService(intent);
		MusicPlayerService.cancelNotification();
		OffersManager.getInstance(this.activity.getApplicationContext())
				.onAppExit();
		this.activity.finish();
	}
}
