/*
 * Play/pause button handler. It sends play message 1 when no shared MediaPlayer exists yet and 2
 * otherwise. It then shows the play image while isPlaying is true and the pause image otherwise.
 */
package com.dalnotix.activity;

import android.view.View;
import com.dalnotix.R;

final class PlayClickListener implements View.OnClickListener {
	
	private MusicMainActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	PlayClickListener (MusicMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (MusicPlayerService.mediaPlayer == null){
			activity.sendPlayMessage(1);
		}
		else {
			activity.sendPlayMessage(2);
		}
		
		if (MusicPlayerService.isPlaying()){
			MusicMainActivity.playButton.setImageResource(R.drawable.music_play);
		}
		else {
			MusicMainActivity.playButton.setImageResource(R.drawable.music_pause);
		}
		
	}

}
