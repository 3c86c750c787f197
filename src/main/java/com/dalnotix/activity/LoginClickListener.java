/*
 * Opens LoginKaLeiDoScopeActivity when the login button is tapped. It launches through the
 * fragment's own startActivity, unlike the other listeners, which use its activity.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;

final class LoginClickListener implements View.OnClickListener {
	private UserCenterFragment fragment;

	LoginClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.fragment.activity, LoginKaLeiDoScopeActivity.class);
		this.fragment.startActivity(intent);
	}
}
