/*
 * Reads the current cache size from the settings activity and hands it to updateCacheSizeText to
 * refresh the displayed label.
 */
package com.dalnotix.activity;

/**
 * （「设置」的）将缓存大小刷新到视图的Runnable
 * 
 */
final class SettingRefreshRunnable implements Runnable {
	
	private SettingActivity settingActivity;

	SettingRefreshRunnable(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void run() {
		SettingActivity.updateCacheSizeText(this.settingActivity, this.settingActivity.getCacheSize());
	}

}
