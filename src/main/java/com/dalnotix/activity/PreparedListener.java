/*
 * Runs when the shared MediaPlayer finishes preparing. It starts playback, hides the progress bar,
 * and shows the play button with the pause image. It sets the seek bar's maximum to the track
 * duration in milliseconds and shows the notification with the name from a_2.getString. It then
 * installs a CompletionListener, which keeps this listener in order to reach the service.
 */
package com.dalnotix.activity;

import android.media.MediaPlayer;
import android.support.v4.b.a_2;
import android.view.View;
import com.dalnotix.R;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
	
	MusicPlayerService service;
	
	/**
	 * 初始化配置
	 * @param service
	 */
	PreparedListener(MusicPlayerService service) {
		this.service = service;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		// 开始播放
		MusicPlayerService.mediaPlayer.start();
		MusicMainActivity.progressBar.setVisibility(View.GONE);
		MusicMainActivity.playButton.setVisibility(View.VISIBLE);
		MusicMainActivity.playButton.setImageResource(R.drawable.music_pause);
		MusicMainActivity.seekBar.setMax(MusicPlayerService.mediaPlayer.getDuration());
		service.showNotification(a_2.getString(service.getApplicationContext(), "music",
				"music_name"));
		
		//播放结束
		MusicPlayerService.mediaPlayer.setOnCompletionListener(new CompletionListener(PreparedListener.this));
		
	}

}
