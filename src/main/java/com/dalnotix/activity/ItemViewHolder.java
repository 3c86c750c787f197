/*
 * Caches the title and subtitle TextViews of a recycled settings row. The constructor argument is
 * not used.
 */
package com.dalnotix.activity;

import android.widget.TextView;

/**
 * ItemViewHolder:（「设置」的）列表项的视图缓存
 * 
 */
final class ItemViewHolder {
	
	public TextView titleView;
	public TextView subtitleView;
	
	ItemViewHolder(SettingActivity settingActivity) {
	}

}
