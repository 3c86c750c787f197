/*
 * Seeks the animation's MediaPlayer only when the user lifts a finger from the seek bar, ignoring
 * changes during the drag. The bar's progress is used as the position. PreparedListener2 sets the
 * bar's maximum to the duration, so both are in milliseconds.
 */
package com.dalnotix.activity;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * 全局进度条变化的监听器
 * 
 */
final class SeekBarListener2 implements OnSeekBarChangeListener {
	
	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	SeekBarListener2(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		this.activity.mediaPlayer.seekTo(this.activity.seekBar.getProgress());
	}

}
