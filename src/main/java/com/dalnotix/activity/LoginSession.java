/*
 * Runs LoginTask's Message on the thread that created this handler, so the finish and the toast
 * happen there and not on the login thread.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * LoginTask's result: 1 closes the login screen, 0 shows the server's message (a wrong password,
 * an unknown account).
 */
final class LoginSession extends Handler {
	private LoginKaLeiDoScopeActivity activity;

	LoginSession(LoginKaLeiDoScopeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.finish();
		} else if (msg.obj != null) {
			Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
