/*
 * Collects the edited profile from the views, builds the save request's form body into
 * activity.saveParams, and starts UserInfoSaveThread, which reads that field.
 */
package com.dalnotix.activity;

import android.net.Uri;
import android.view.View;

final class UserInfoSaveClickListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	UserInfoSaveClickListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The views hold different data than their names say: nicknameView holds the birth,
		// birthdayView the identity, and cityView the nickname.
		String birth = this.activity.nicknameView.getText().toString().trim();
		String sex = this.activity.genderView.getText().toString().trim();
		String identity = this.activity.birthdayView.getText().toString().trim();
		String uname = this.activity.cityView.getText().toString().trim();
		// The gender labels map back to B and G; any other text is sent unchanged.
		if ("小王子".equals(sex)) {
			sex = "B";
		} else if ("小公主".equals(sex)) {
			sex = "G";
		}
		StringBuilder stringBuilder = new StringBuilder();
		// uname, identity and birth are URI-encoded, while the session id, sex and the static
		// imageUrl are appended as they are.
		this.activity.saveParams = stringBuilder.append("&session_id=")
				.append(this.activity.sessionId)
				.append("&avatar=").append(UserInfoAddActivity.imageUrl)
				.append("&uname=").append(Uri.encode(uname))
				.append("&identity=").append(Uri.encode(identity))
				.append("&birth=").append(Uri.encode(birth))
				.append("&sex=").append(sex)
				.toString();
		new UserInfoSaveThread(this.activity).start();
	}
}
