/*
 * Posts to the version API in the background and stores the raw reply in the settings activity's
 * versionText. It then sends what 1 to versionHandler. Any exception sends what 0 instead, which
 * VersionCheckHandler2 ignores.
 */
package com.dalnotix.activity;

import android.os.Message;

import com.dalnotix.net.ApiClient;

/**
 * （「设置」的）版本检查线程
 * 
 */
final class VersionCheckThread2 extends Thread {
	
	private SettingActivity settingActivity;

	VersionCheckThread2(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void run() {
		try {
			new ApiClient();
			this.settingActivity.versionText = ApiClient.postRequest("http://203.0.113.10/api.php?map=api_get_client_version", "");
			
			Message localMsg = new Message();
			localMsg.what = 1;
			this.settingActivity.versionHandler.sendMessage(localMsg);
		} catch (Exception e) {
			e.printStackTrace();
			
			Message localMsg2 = new Message();
			localMsg2.what = 0;
			this.settingActivity.versionHandler.sendMessage(localMsg2);
		}
		super.run();
	}

}
