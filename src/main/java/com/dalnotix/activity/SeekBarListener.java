/*
 * Seeks playback when the user lets go of the seek bar. Progress changes and touch starts are
 * ignored, so while dragging only the thumb moves, and the player jumps on release to the bar's
 * progress in milliseconds.
 */
package com.dalnotix.activity;

import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	SeekBarListener (MusicMainActivity activity) { }

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		// SeekBar拖动结束后响应这个函数，当前SeekBar的数值表示音乐进行到的时间长度
		MusicPlayerService.mediaPlayer.seekTo(MusicMainActivity.seekBar
				.getProgress());
	}

}
