/*
 * Runnable that passes a prepared share bundle to the host's Tencent instance for Qzone, so the
 * share can be posted or run later.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sends the article to Qzone; shareListener hears how it ended.
 */
final class ShareToQzoneThread implements Runnable {
	private Activity activity;
	private ArticleSingleActivity host;
	private Bundle params;

	ShareToQzoneThread(Activity activity, ArticleSingleActivity host, Bundle params) {
		this.activity = activity;
		this.host = host;
		this.params = params;
	}

	@Override
	public final void run() {
		// The bundle goes through as given; this runnable adds no keys, so the caller must fill
		// every Qzone field beforehand.
		host.mtTencent.shareToQzone(activity, params, host.shareListener);
	}
}
