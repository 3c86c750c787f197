/*
 * Confirm button of the nickname dialog. It copies nicknameEdit's text into cityView, which holds
 * the nickname on this screen, so NicknameEditClickListener must have created nicknameEdit first.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class NicknameConfirmListener implements DialogInterface.OnClickListener {
	private UserInfoAddActivity activity;

	NicknameConfirmListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.cityView.setText(this.activity.nicknameEdit.getText().toString());
		dialog.dismiss();
	}
}
