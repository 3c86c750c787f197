/*
 * Toggles the screen's article on PlayerService, keyed by currentArticleId, so another article's
 * playback is replaced rather than paused.
 */
package com.dalnotix.activity;

import android.view.View;

import com.lib.media.player.PlayerService;

/**
 * Pauses the article when it is the one playing, else plays it; the notification follows.
 */
final class PlayerClickListener implements View.OnClickListener {
	private ArticleSingleActivity activity;

	PlayerClickListener(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (PlayerService.isPlaying() && activity.articleId.equals(PlayerService.currentArticleId)) {
			PlayerService.pause();
			activity.playButton.setImageResource(R.drawable.play);
		} else {
			// Set before play, so the next tap finds this article is the one playing and pauses
			// it.
			PlayerService.currentArticleId = activity.articleId;
			activity.player.play(activity.audioUrl);
			activity.playButton.setImageResource(R.drawable.stop);
			// The track starts once prepared: the notification shows the playing icon meanwhile.
			activity.playState = 0;
		}
		// Runs on both branches, so the notification always follows the new state.
		activity.showPlaybackNotification();
	}
}
