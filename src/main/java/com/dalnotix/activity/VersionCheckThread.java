/*
 * Fetches the latest client version on a background thread and stores the raw response in
 * MainActivity.versionAnswer. It then notifies versionHandler with what=1, or with what=0 if any
 * exception is thrown.
 */
package com.dalnotix.activity;

import android.os.Message;

import com.dalnotix.net.ApiClient;

final class VersionCheckThread extends Thread {
	private MainActivity activity;

	VersionCheckThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			new ApiClient();
			// The answer is written before the message is sent, so VersionCheckHandler reads the
			// value set by this run.
			this.activity.versionAnswer = ApiClient
					.postRequest(
							"http://203.0.113.10/api.php?map=api_get_client_version",
							"");
			Message message = new Message();
			message.what = 1;
			this.activity.versionHandler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			Message message = new Message();
			message.what = 0;
			this.activity.versionHandler.sendMessage(message);
		}
		super.run();
	}
}
