/*
 * Background task that posts the logout request through ApiClient with the parent activity's
 * session id. The response is not read.
 */
package com.dalnotix.activity;

import com.dalnotix.net.ApiClient;

final class LogoutRequestThread implements Runnable {
	private LogoutClickListener parent;

	LogoutRequestThread(LogoutClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		new ApiClient().postRequest("http://203.0.113.10/api.php?map=api_user_logout", "&session_id=" + parent.activity.sessionId);
	}
}
