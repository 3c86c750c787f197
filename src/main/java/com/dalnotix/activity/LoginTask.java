/*
 * Runs the login request on its own thread: it reads the two input fields, posts them with
 * ApiClient.postRequest, parses the JSON reply and always ends by sending exactly one Message to
 * activity.resultHandler, which LoginSession reads.
 */
package com.dalnotix.activity;

import android.os.Message;

import com.dalnotix.net.ApiClient;

import org.json.JSONObject;

/**
 * Posts the account and password to the login map. On success the session id goes to the
 * session_id preference and the account to the cache that prefills the next login; the server's
 * message goes to the result handler either way (what 1 success, 0 refused).
 */
final class LoginTask extends Thread {
	private LoginKaLeiDoScopeActivity activity;

	LoginTask(LoginKaLeiDoScopeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Stored in the static lastAccount before the request, so it holds the attempted account
		// even when the login fails.
		LoginKaLeiDoScopeActivity.lastAccount = LoginKaLeiDoScopeActivity.accountInput.getText().toString().trim();
		String password = LoginKaLeiDoScopeActivity.passwordInput.getText().toString().trim();
		String result = ApiClient.postRequest("http://203.0.113.10/api.php?map=api_user_login",
				"&account=" + LoginKaLeiDoScopeActivity.lastAccount + "&password=" + password);
		// what starts at 0, so a parse error or any code other than "200" reports refusal, with
		// obj null if em was never read.
		Message msg = new Message();
		try {
			JSONObject json = new JSONObject(result);
			msg.obj = json.getString("em");
			if (json.getString("ec").equals("200")) {
				LoginKaLeiDoScopeActivity.token = json.getString("session_id");
				android.support.v4.b.a_2.putString(activity, "session_id", "session_id", LoginKaLeiDoScopeActivity.token);
				activity.storage.write("info_wht_cache", LoginKaLeiDoScopeActivity.lastAccount);
				msg.what = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.resultHandler.sendMessage(msg);
	}
}
