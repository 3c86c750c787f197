/*
 * Handler that takes the playback position in milliseconds from msg.what. It shows the position on
 * the player's progress and, formatted, on the shared duration view.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the playback position that run() sends as the message's what, in milliseconds.
 */
final class ArticleProgressHandler extends Handler {
	private ArticleSingleActivity activity;

	ArticleProgressHandler(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// A position sent just before the screen closed finds no player.
		if (activity.player == null) {
			return;
		}
		activity.player.showProgress(msg.what);
		ArticleSingleActivity.durationView.setText(ArticleSingleActivity.formatDuration(msg.what));
	}
}
