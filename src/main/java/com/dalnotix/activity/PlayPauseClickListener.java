/*
 * Toggles animation playback with one button. While playing, a tap pauses, shows all three bars,
 * sets controlsVisible and paused to "yes" and switches to the play icon. Otherwise it starts
 * playback and shows the pause icon.
 */
package com.dalnotix.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.dalnotix.R;

/**
 * （动画播放器中的）响应播放/暂停事件的监听器
 * 
 */
final class PlayPauseClickListener implements OnClickListener {
	
	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	PlayPauseClickListener(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (this.activity.mediaPlayer.isPlaying()) {
			this.activity.mediaPlayer.pause();
			
			this.activity.topBar.setVisibility(View.VISIBLE);
			this.activity.bottomBar.setVisibility(View.VISIBLE);
			this.activity.controlBar.setVisibility(View.VISIBLE);
			this.activity.controlsVisible = "yes";
			
			this.activity.paused = "yes";
			this.activity.playButton.setImageResource(R.drawable.icon_play);
		} else {
			// The resume branch leaves paused, controlsVisible and the bar visibility as they
			// were.
			this.activity.mediaPlayer.start();
			this.activity.playButton.setImageResource(R.drawable.icon_pause);
		}
	}

}
