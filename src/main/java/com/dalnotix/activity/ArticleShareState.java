/*
 * Broadcast receiver for the playback notification's buttons. It dispatches on the int extra
 * "ButtonId".
 */
package com.dalnotix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lib.media.player.PlayerService;

/**
 * The playback notification's buttons: 1 closes the player and the notification, 2 plays or
 * pauses, 3 plays the article from its start.
 */
final class ArticleShareState extends BroadcastReceiver {
	private ArticleSingleActivity activity;

	ArticleShareState(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// A missing extra reads as 0, matches no case and does nothing.
		switch (intent.getIntExtra("ButtonId", 0)) {
		case 1:
			ArticleSingleActivity.cancelNotifications();
			activity.playButton.setImageResource(R.drawable.play);
			break;
		case 2:
			// Goes through the screen's play button, so that button's own click handler toggles
			// playback and its icon.
			activity.playButton.performClick();
			break;
		case 3:
			// Seeks the player service's static media player back to 0 ms.
			PlayerService.mediaPlayer.seekTo(0);
			break;
		}
	}
}
