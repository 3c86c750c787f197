/*
 * Runs when the animation finishes playing. It shows the top and bottom bars again, sets paused to
 * "yes" and puts a finished message in the buffer text view.
 */
package com.dalnotix.activity;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.view.View;

/**
 * （动画播放器中的）响应完整执行事件的监听器
 * 
 */
final class CompletionListener2 implements OnCompletionListener {
	private AnimationPlayerActivity activity;
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */

	CompletionListener2(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		this.activity.topBar.setVisibility(View.VISIBLE);
		this.activity.bottomBar.setVisibility(View.VISIBLE);
		
		this.activity.paused = "yes";
		this.activity.bufferView.setText("播放完毕");
	}

}
