/*
 * Opens a text-input dialog for the nickname, prefilled from cityView. The confirm button hands
 * off to NicknameConfirmListener, and cancel only closes the dialog.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class NicknameEditClickListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	NicknameEditClickListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A new EditText is created on each click and stored on the activity, so the confirm
		// listener reads the field in the dialog that is open.
		activity.nicknameEdit = new EditText(activity);
		activity.nicknameEdit.setText(activity.cityView.getText().toString());
		new AlertDialog.Builder(activity).setTitle("请输入昵称").setIcon(android.R.drawable.ic_dialog_info).setView(activity.nicknameEdit)
		.setPositiveButton("确定", new NicknameConfirmListener(activity))
		.setNegativeButton("取消", null).show();
	}
}
