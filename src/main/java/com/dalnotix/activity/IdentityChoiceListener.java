/*
 * Stores the chosen gender label in activity.sex, shows it in genderView and closes the dialog.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class IdentityChoiceListener implements DialogInterface.OnClickListener {
	private UserInfoAddActivity activity;

	IdentityChoiceListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only which == 1 gives 小公主. Every other value, including the confirm button's
		// DialogInterface.BUTTON_POSITIVE (-1), gives 小王子.
		if (which == 1) {
			this.activity.sex = "小公主";
		}else{
			this.activity.sex = "小王子";
		}
		activity.genderView.setText(activity.sex);
		dialog.dismiss();
	}
}
