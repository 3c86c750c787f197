/*
 * Dialog handler that moves MainActivity's whole task to the background instead of finishing it,
 * so the activity is not destroyed.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class MinimizeListener implements DialogInterface.OnClickListener {
	private MainActivity activity;

	MinimizeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		this.activity.moveTaskToBack(true);
	}
}
