/*
 * Dialog button listener that starts a new thread running DialogThreadStarter, which in turn
 * starts the activity's cacheThread. settingActivity is package-visible so that Runnable can reach
 * it.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * SettingDialogClickListener: （「设置」的）响应对话框单击选项事件的监听器
 * 
 */
final class SettingDialogClickListener implements OnClickListener {
	
	SettingActivity settingActivity;

	SettingDialogClickListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		Thread thread = new Thread(new DialogThreadStarter(this));
		thread.start();
	}

}
