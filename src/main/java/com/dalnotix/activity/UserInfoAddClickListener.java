/*
 * Opens UserInfoAddActivity from the fragment's activity when the edit-profile button is tapped.
 * ProfileHandler makes that button visible once a profile has loaded.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;

final class UserInfoAddClickListener implements View.OnClickListener {
	private UserCenterFragment fragment;

	UserInfoAddClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(fragment.activity, UserInfoAddActivity.class);
		this.fragment.activity.startActivity(intent);
	}
}
