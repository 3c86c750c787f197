package com.dalnotix.activity;

import android.view.View;

final class UserInfoAvatarClickListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	UserInfoAvatarClickListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		UserInfoAddActivity.showAvatarDialog(this.activity);
	}
}
