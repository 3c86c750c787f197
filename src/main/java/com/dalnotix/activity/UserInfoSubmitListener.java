/*
 * Click handler that opens the avatar dialog through the static
 * UserInfoAddActivity.showAvatarDialog.
 */
package com.dalnotix.activity;

import android.view.View;

final class UserInfoSubmitListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	UserInfoSubmitListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		UserInfoAddActivity.showAvatarDialog(this.activity);
	}
}
