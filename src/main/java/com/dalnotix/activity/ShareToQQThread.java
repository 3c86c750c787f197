/*
 * Runnable that hands a prepared share bundle to the host's Tencent instance for QQ, so the call
 * can be posted or run on another thread.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sends the article to QQ; shareListener hears how it ended.
 */
final class ShareToQQThread implements Runnable {
	private Activity activity;
	private ArticleSingleActivity host;
	private Bundle params;

	ShareToQQThread(Activity activity, ArticleSingleActivity host, Bundle params) {
		this.activity = activity;
		this.host = host;
		this.params = params;
	}

	@Override
	public final void run() {
		// mtTencent and shareListener are read from the host when this runs, not when it is built.
		host.mtTencent.shareToQQ(activity, params, host.shareListener);
	}
}
