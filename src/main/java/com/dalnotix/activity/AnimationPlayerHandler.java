/*
 * Keeps AnimationPlayerActivity's playback views in step with its MediaPlayer and tears playback
 * down, working directly on the activity's fields. Message 0 refreshes the seek bar and the
 * elapsed and total time labels. Message 1 stops and releases the player.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

final class AnimationPlayerHandler extends Handler {
	private AnimationPlayerActivity activity;

	AnimationPlayerHandler(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		synchronized (msg) {
			switch (msg.what) {
			case 0:
				// Case 1 sets mediaPlayer to null, so any 0 message that arrives after teardown
				// does nothing.
				if (this.activity.mediaPlayer != null) {
					this.activity.seekBar.setProgress(this.activity.mediaPlayer
							.getCurrentPosition());
					// 注册播放完成监听
					this.activity.mediaPlayer
							.setOnCompletionListener(new CompletionListener2(
									this.activity));
					// MediaPlayer reports both values in milliseconds, despite the variable names,
					// and formatTime receives them in milliseconds.
					int playedSeconds = this.activity.mediaPlayer
							.getCurrentPosition();
					int totalSeconds = this.activity.mediaPlayer.getDuration();
					this.activity.currentTimeView.setText(android.support.v4.b.a_2
							.formatTime(playedSeconds));
					this.activity.totalTimeView.setText(android.support.v4.b.a_2
							.formatTime(totalSeconds));
				}
				break;
			case 1:
				// No timer when the video source could not be set.
				if (this.activity.progressTimer != null) {
					this.activity.progressTimer.cancel();
				}
				if (activity.mediaPlayer != null) {
					this.activity.mediaPlayer.stop();
					this.activity.mediaPlayer.release();
				}
				// The field is cleared after release, so later 0 messages skip the player instead
				// of touching a released one.
				this.activity.mediaPlayer = null;
				this.activity.releaseWakeLock();
				break;
			}
		}
	}
}
