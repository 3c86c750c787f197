/*
 * Runs the register request on its own thread, reads em and ec from the JSON reply, then switches
 * to the UI thread with runOnUiThread to update the views.
 */
package com.dalnotix.activity;

import android.widget.Toast;

import com.dalnotix.net.ApiClient;

import org.json.JSONObject;

/**
 * Posts the form to the register map. Registered, the login form gets the new account and
 * password and this screen closes; refused, the server's message shows.
 */
final class RegistTask extends Thread {
	private RegistActivity activity;

	RegistTask(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		final String uname = activity.usernameEdit.getText().toString().trim();
		final String password = activity.passwordEdit.getText().toString().trim();
		String result = ApiClient.postRequest("http://203.0.113.10/api.php?map=api_user_register",
				"&uname=" + uname + "&password=" + password + "&sex=" + activity.gender
						+ "&birth=" + activity.birthday + "&avatar=");
		// Copied into finals below because the Runnable can capture only effectively final locals.
		String em = null;
		boolean registered = false;
		try {
			JSONObject json = new JSONObject(result);
			em = json.getString("em");
			// Only an ec of exactly "200" counts; a reply that fails to parse leaves registered
			// false and em null.
			registered = json.getString("ec").equals("200");
		} catch (Exception e) {
			e.printStackTrace();
		}
		final String message = em;
		final boolean done = registered;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (done) {
					// Fills LoginKaLeiDoScopeActivity's static inputs, so the login form holds the
					// new account when this screen closes.
					LoginKaLeiDoScopeActivity.accountInput.setText(uname);
					LoginKaLeiDoScopeActivity.passwordInput.setText(password);
					activity.finish();
				} else if (message != null) {
					Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
