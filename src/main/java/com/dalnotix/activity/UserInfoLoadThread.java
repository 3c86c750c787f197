/*
 * Fetches the user's profile on a background thread by posting the session id, and copies the
 * name, avatar, birth, identity and sex into activity fields. It then sends message 1 to
 * loadHandler, or message 0 when ec is not "200".
 */
package com.dalnotix.activity;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoLoadThread extends Thread {
	private UserInfoAddActivity activity;

	UserInfoLoadThread(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			String sessionStr = "&session_id="
					+ this.activity.sessionId;
			String result = this.activity.apiClient.postRequest(
					"http://203.0.113.10/api.php?map=api_get_user_info", sessionStr);
			// A null response sends no message, so the views keep what they show.
			if (result != null) {
				JSONObject json = new JSONObject(result);
				if (json.getString("ec").equals("200")) {
					this.activity.nickname = json
							.getString("uname");
					this.activity.avatar = json
							.getString("avatar");
					// JSONObject.getString returns "null" for a JSON null, and replace removes
					// every "null" substring, so a missing birth becomes empty.
					this.activity.birth = json.getString("birth").replace("null", "");
					String sex = json.getString("sex");
					activity.identity = json
							.getString("identity");
					// Only B and G are mapped; any other value leaves activity.sex unchanged.
					if ("B".equals(sex)) {
						this.activity.sex = "小王子";
					} else if ("G".equals(sex)) {
						this.activity.sex = "小公主";
					}
					Message msg = new Message();
					msg.what = 1;
					this.activity.loadHandler.sendMessage(msg);
				} else {
					Message msg = new Message();
					msg.what = 0;
					this.activity.loadHandler.sendMessage(msg);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.run();
	}
}
