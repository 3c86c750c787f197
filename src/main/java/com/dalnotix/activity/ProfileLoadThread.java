/*
 * Fetches the logged-in user's profile on a background thread and passes it to the UI through the
 * fragment's ProfileHandler. The session id is posted to the user-info API. When ec is "200", the
 * nickname, avatar URL and a title-plus-age line are written to the fragment, all three are
 * persisted, and what=1 is sent; any other ec sends what=0. A null response sends nothing, and a
 * JSON error is only printed.
 */
package com.dalnotix.activity;

import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalnotix.net.ApiClient;

final class ProfileLoadThread extends Thread {
	private UserCenterFragment fragment;

	ProfileLoadThread(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		try {
			// sessionId was read in UserCenterFragment.onResume, which starts this thread only
			// when the id is non-empty.
			String urlParams = "&session_id=" + this.fragment.sessionId;
			String response = ApiClient
					.postRequest(
							"http://203.0.113.10/api.php?map=api_get_user_info",
							urlParams);
			if (response != null) {
				JSONObject json = new JSONObject(response);
				if (json.getString("ec").equals("200")) {
					this.fragment.nickname = json.getString("uname");
					this.fragment.avatarUrl = json.getString("avatar");
					String birthDate = json.getString("birth");
					String sex = json.getString("sex");
					// The title depends on sex: "B" and "G" each pick one fixed string, and any
					// other value leaves the title empty.
					String title = "";
					if ("B".equals(sex)) {
						title = "小王子";
					} else if ("G".equals(sex)) {
						title = "小公主";
					}
					// Age is computed only when birth is neither empty nor the literal text
					// "null". Otherwise userInfoText keeps its earlier value, which starts as "".
					if (!"".equals(birthDate)) {
						if (!"null".equals(birthDate)) {
							Date currentDate = new Date();
							SimpleDateFormat dateFormat = new SimpleDateFormat(
									"yyyy-MM-dd");
							// Formatting today as a date string and parsing it again drops the
							// time of day, so both Dates start at midnight. Both strings use
							// slashes before going to Date(String).
							String currentDateStr = dateFormat.format(
									currentDate).replace('-', '/');
							String birthStr = birthDate.replace('-', '/');
							Date today = new Date(currentDateStr);
							Date birthDay = new Date(birthStr);
							// Worked example: a gap of 3650 days gives 3650 * 86400000 / 86400000
							// / 365 = 10. Integer division drops the remainder, so a 7305-day gap
							// also gives 20.
							long dayMillis = 86400000L; // 一天的毫秒数
							long yearDays = 365L; // 一年按365天计
							// 计算用户年龄
							long userAge = (today.getTime() - birthDay.getTime())
									/ dayMillis / yearDays;
							this.fragment.userInfoText = title + "  " + userAge + "岁";
						}
					}
					// All three values are stored before the message is sent, because
					// ProfileHandler reads them back from storage.
					android.support.v4.b.a_2.putString(this.fragment.activity,
							"nickname", "nikname", this.fragment.nickname);
					android.support.v4.b.a_2.putString(this.fragment.activity,
							"headimguel", "headimguel", this.fragment.avatarUrl);
					android.support.v4.b.a_2.putString(this.fragment.activity,
							"userinfo", "userinfo", this.fragment.userInfoText);
					Message message = new Message();
					message.what = 1;
					this.fragment.profileHandler.sendMessage(message);
				} else {
					Message message = new Message();
					message.what = 0;
					this.fragment.profileHandler.sendMessage(message);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.run();
	}
}
