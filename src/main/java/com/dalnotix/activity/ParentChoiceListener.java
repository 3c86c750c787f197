/*
 * Stores the chosen parent label in activity.identity, shows it in birthdayView, which holds the
 * identity on this screen, and closes the dialog.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class ParentChoiceListener implements DialogInterface.OnClickListener {
	private UserInfoAddActivity activity;

	ParentChoiceListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only which == 1 gives 妈妈. Every other value, including the confirm button's
		// BUTTON_POSITIVE (-1), gives 爸爸.
		if (which == 1) {
			this.activity.identity = "妈妈";
		}else{
			this.activity.identity = "爸爸";
		}
		activity.birthdayView.setText(activity.identity);
		dialog.dismiss();
	}
}
