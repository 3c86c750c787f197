/*
 * Compares the installed version name with the one VersionCheckThread fetched, and shows
 * MainActivity's update dialog when the remote version is higher. Only what=1 is handled; the
 * thread's failure code 0 falls through to default.
 */
package com.dalnotix.activity;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class VersionCheckHandler extends Handler {
	private MainActivity activity;

	VersionCheckHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 1:
			PackageManager packageManager = this.activity
					.getPackageManager();
			try {
				String localVersion = packageManager.getPackageInfo(
						this.activity.getPackageName(), 0).versionName;
				String remoteVersion = "";
				try {
					// A null or empty answer sets the remote version to the local one, so the
					// comparison can't trigger an update. A non-200 ec or a JSON error leaves the
					// remote version as "".
					if (!"".equals(this.activity.versionAnswer)
							&& this.activity.versionAnswer != null) {
						JSONObject json = new JSONObject(
								this.activity.versionAnswer);
						if ("200".equals(json.getString("ec"))) {
							remoteVersion = json.getString("version");
							// The download link is stored in MainActivity.updateUrl before the
							// update dialog can be shown.
							MainActivity.updateUrl = json
									.getString("downlink");
						}
					} else {
						remoteVersion = localVersion;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Both version names go through a_2.versionNumber, and the update dialog is shown
				// only when the remote number is strictly greater.
				if (android.support.v4.b.a_2.versionNumber(remoteVersion) > android.support.v4.b.a_2
						.versionNumber(localVersion)) {
					MainActivity.showUpdateDialog(this.activity);
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
}
