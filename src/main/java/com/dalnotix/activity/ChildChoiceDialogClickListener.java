/*
 * Opens a single-choice dialog offering 小王子 and 小公主 with index 0 preselected. Both a tap on an
 * item and the confirm button go to IdentityChoiceListener, and cancel only closes the dialog.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.view.View;

final class ChildChoiceDialogClickListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	ChildChoiceDialogClickListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle("请选择").setIcon(android.R.drawable.ic_dialog_info)
		.setSingleChoiceItems(new String[] { "小王子", "小公主" }, 0, new IdentityChoiceListener(activity)).setPositiveButton("确定", new IdentityChoiceListener(activity)).setNegativeButton("取消", null)
		.show();
	}
}
