/*
 * Handles the update button of the version dialog. It opens NotificationUpdateActivity from the
 * settings screen, then calls setReady(true) on the activity's app object. The dialog and button
 * arguments are ignored.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

/**
 * （「设置」的）版本更新对话框中“更新”按钮的监听器：打开更新界面
 * 
 */
final class NotificationSettingClickListener implements OnClickListener {
	private SettingActivity settingActivity;

	NotificationSettingClickListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(this.settingActivity,
				NotificationUpdateActivity.class);
		this.settingActivity.startActivity(intent);
		this.settingActivity.app.setReady(true);
	}

}
