/*
 * Click handler for the sign-up form's avatar. It only shows a toast.
 */
package com.dalnotix.activity;

import android.view.View;
import android.widget.Toast;

/** The form has no picture picker: the avatar is set in the profile editor once registered. */
final class AvatarClickListener implements View.OnClickListener {
	private RegistActivity activity;

	AvatarClickListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Toast.makeText(activity, "注册后可在个人资料中设置头像", Toast.LENGTH_SHORT).show();
	}
}
