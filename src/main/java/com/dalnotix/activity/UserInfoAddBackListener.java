/*
 * Back button handler for UserInfoAddActivity; it finishes the activity so the previous screen
 * returns.
 */
package com.dalnotix.activity;

import android.view.View;

final class UserInfoAddBackListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	UserInfoAddBackListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
