/*
 * Decides on an update after VersionCheckThread2 sends what 1. A null or empty reply counts as the
 * installed version. Otherwise the JSON is parsed, and only when "ec" is "200" does "version"
 * become the remote version and "downlink" go into MainActivity.updateUrl. A higher remote number
 * opens the update dialog; anything else shows the latest-version toast.
 */
package com.dalnotix.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.Message;
import android.support.v4.b.a_2;
import android.widget.Toast;

import com.dalnotix.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * （「设置」的）版本检查消息处理器
 * 
 */
final class VersionCheckHandler2 extends Handler {
	
	private SettingActivity settingActivity;

	VersionCheckHandler2(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
			case 1:
				PackageManager manager = this.settingActivity.getPackageManager();
				try {
					PackageInfo info = manager.getPackageInfo(this.settingActivity.getPackageName(), 0);
					String currentVersion = info.versionName;
					// This stays empty when "ec" is not "200" or parsing throws, and is then
					// compared as it is.
					String remoteVersion = "";
					try {
						if ("".equals(this.settingActivity.versionText) || this.settingActivity.versionText == null) {
							remoteVersion = currentVersion;
						} else {
							JSONObject json = new JSONObject(settingActivity.versionText);
							if ("200".equals(json.getString("ec"))) {
								remoteVersion = json.getString("version");
								MainActivity.updateUrl = json.getString("downlink");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (a_2.versionNumber(remoteVersion) > a_2.versionNumber(currentVersion)) {
						SettingActivity.showUpdateDialog(this.settingActivity);
					} else {
						Toast.makeText(this.settingActivity.getApplicationContext(),this.settingActivity.getResources().getString(R.string.setting_version_latest),Toast.LENGTH_SHORT).show();
					}
					
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
	}

}
