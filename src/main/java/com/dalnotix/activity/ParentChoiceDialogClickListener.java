/*
 * Opens a single-choice dialog offering 爸爸 and 妈妈 with index 0 preselected. A tap on an item and
 * the confirm button both go to ParentChoiceListener, and cancel only closes the dialog.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.view.View;

final class ParentChoiceDialogClickListener implements View.OnClickListener {
	private UserInfoAddActivity activity;

	ParentChoiceDialogClickListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle("请选择").setIcon(android.R.drawable.ic_dialog_info)
		.setSingleChoiceItems(new String[] { "爸爸", "妈妈" }, 0, new ParentChoiceListener(activity)).setPositiveButton("确定", new ParentChoiceListener(activity)).setNegativeButton("取消", null)
		.show();
	}
}
