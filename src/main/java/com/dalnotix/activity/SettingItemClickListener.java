/*
 * Routes taps in the settings list by position. Row 0 clears the cache, row 1 opens
 * FontSizeActivity and row 2 starts VersionCheckThread2. Other positions do nothing, so reordering
 * the adapter's titles changes which action each row runs.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * （「设置」的）响应单击选项事件的监听器
 * 
 */
final class SettingItemClickListener implements OnItemClickListener {
	
	private SettingActivity settingActivity;
	
	SettingItemClickListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch(position) {
			case 0:
				SettingActivity.clearCache(settingActivity);
				break;
			case 1:
				Intent font_size_intent = new Intent();
				font_size_intent.setClass(settingActivity, FontSizeActivity.class);
				settingActivity.startActivity(font_size_intent);
				break;
			case 2:
				new VersionCheckThread2(settingActivity).start();
				break;
			default:
				break;
		}
	}


}
