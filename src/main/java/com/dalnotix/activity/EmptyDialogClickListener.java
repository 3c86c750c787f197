/*
 * Dialog click listener whose handler is empty. The SettingActivity passed to the constructor is
 * not stored.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * EmptyDialogClickListener:（「设置」的） 响应空事件的监听器
 * 
 */
final class EmptyDialogClickListener implements OnClickListener {
	
	EmptyDialogClickListener(SettingActivity settingActivity) {}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {}

}
