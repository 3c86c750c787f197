package com.dalnotix.activity;

import android.content.DialogInterface;

final class ParentChoiceListener implements DialogInterface.OnClickListener {
	private UserInfoAddActivity activity;

	ParentChoiceListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 1) {
			this.activity.city = "妈妈";
		}else{
			this.activity.city = "爸爸";
		}
		activity.birthdayView.setText(activity.city);
		dialog.dismiss();
	}
}
