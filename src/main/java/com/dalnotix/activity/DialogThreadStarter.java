/*
 * Run on a helper thread created by SettingDialogClickListener. It starts the SettingActivity's
 * cacheThread, reached through that listener.
 */
package com.dalnotix.activity;

/**
 * （「设置」的）启动对话框线程的Runnable
 * 
 */
final class DialogThreadStarter implements Runnable {
	
	private SettingDialogClickListener dialogListener;
	
	DialogThreadStarter(SettingDialogClickListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	@Override
	public final void run() {
		dialogListener.settingActivity.cacheThread.start();
	}
}
