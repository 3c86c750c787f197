/*
 * Handler that, on any message, puts the screen's title on the shared title view, then starts the
 * screen's own Runnable on a new thread.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the article that ProgressThread loaded, and starts polling the playback position through
 * the screen's run(): the screen has its player by now.
 */
final class ArticleHelper extends Handler {
	private ArticleSingleActivity activity;

	ArticleHelper(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		ArticleSingleActivity.titleView.setText(activity.title);
		// Each message starts one more thread running the screen's run().
		new Thread(activity).start();
	}
}
