/*
 * Posts activity.saveParams on a background thread. It sends message 1 to saveHandler when ec is
 * "200", and otherwise stores em in saveError and sends message 0.
 */
package com.dalnotix.activity;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoSaveThread extends Thread {
	private UserInfoAddActivity activity;

	UserInfoSaveThread(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			String result = this.activity.apiClient.postRequest(
					"http://203.0.113.10/api.php?map=api_set_user_info", activity.saveParams);
			// A null response or a JSON error sends no message, so the screen stays open without
			// any feedback.
			if (result != null) {
				JSONObject json = new JSONObject(result);
				if (json.getString("ec").equals("200")) {
					Message msg = new Message();
					msg.what = 1;
					this.activity.saveHandler.sendMessage(msg);
				}else{
					Message msg = new Message();
					msg.what = 0;
					// saveError is set before sending, so the handler reads the new text.
					activity.saveError = json.getString("em");
					this.activity.saveHandler.sendMessage(msg);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
