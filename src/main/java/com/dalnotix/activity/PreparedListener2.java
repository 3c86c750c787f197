/*
 * Starts animation playback once the MediaPlayer is prepared. It first pauses the static music
 * player if one exists, so both do not play together. It then hides the loading spinner, clears
 * the buffer text and resets controlsVisible and paused to "no". Finally it sets the seek bar's
 * maximum to the media duration in milliseconds.
 */
package com.dalnotix.activity;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.view.View;

/**
 * （动画播放器中的）响应准备事件的监听器
 * 
 */
final class PreparedListener2 implements OnPreparedListener {
	private AnimationPlayerActivity activity;
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	PreparedListener2(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		if (MusicPlayerService.mediaPlayer != null) {
			MusicPlayerService.mediaPlayer.pause();
		}
		this.activity.mediaPlayer.start();
		
		this.activity.progressBar.setVisibility(View.GONE);
		this.activity.bufferView.setText("");
		
		this.activity.controlsVisible = "no";
		this.activity.paused = "no";
		
		this.activity.seekBar.setMax(this.activity.mediaPlayer.getDuration());
	}

}
