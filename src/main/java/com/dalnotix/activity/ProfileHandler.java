/*
 * Applies the loaded profile to the user-center views on the thread that owns this handler.
 * ProfileLoadThread sends what=1 after storing the profile. Every other code is ignored, including
 * the 0 it sends when the request fails.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ProfileHandler extends Handler {
	private UserCenterFragment fragment;

	ProfileHandler(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		default:
			return;
		case 1:
			// The values are read back from storage rather than from the fragment fields, using
			// the same key pairs that ProfileLoadThread writes.
			String nickname = android.support.v4.b.a_2.getString(this.fragment.activity,
					"nickname", "nikname");
			String avatarUrl = android.support.v4.b.a_2.getString(this.fragment.activity,
					"headimguel", "headimguel");
			String info = android.support.v4.b.a_2.getString(this.fragment.activity, "userinfo",
					"userinfo");
			String userColor = this.fragment.activity.getResources()
					.getString(R.string.user_color);
			this.fragment.nicknameView.setText(userColor + nickname);
			if (!"".equals(this.fragment.avatarUrl)) {
				this.fragment.imageLoader.displayImage(avatarUrl,
						this.fragment.avatarView, false);
			} else {
				this.fragment.avatarView
						.setImageResource(R.drawable.login_headimg);
			}
			this.fragment.userInfoView.setText(info);
			// Sets the logged-in header: the edit-profile button is shown and the login button
			// hidden, the reverse of the logged-out branch in UserCenterFragment.onResume.
			this.fragment.editProfileButton.setVisibility(View.VISIBLE);
			this.fragment.loginButton.setVisibility(View.GONE);
		}
	}
}
