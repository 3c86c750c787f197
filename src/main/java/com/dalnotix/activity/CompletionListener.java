package com.dalnotix.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;
import com.dalnotix.R;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
	
	private PreparedListener preparedListener;
	/**
	 * 初始化配置
	 * @param preparedListener
	 */
	CompletionListener(PreparedListener preparedListener){
		this.preparedListener = preparedListener;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		// 是否循环播放
		if (MusicPlayerService.looping) {
			// While looping is true, looping is turned on and the playlist does not advance.
			MusicPlayerService.mediaPlayer.setLooping(MusicPlayerService.looping);
		} 
		else{
			// Otherwise the player is released and set to null before advancing, so the next start
			// builds a new one.
			MusicPlayerService.mediaPlayer.stop();
			MusicPlayerService.mediaPlayer.release();
			MusicPlayerService.mediaPlayer = null;
			MusicMainActivity.position++;
			if (MusicMainActivity.position >= MusicMainActivity.playlist.size()) {
				//音乐按钮变成可用的状态
				MusicMainActivity.progressBar.setVisibility(View.GONE);
				MusicMainActivity.playButton.setVisibility(View.VISIBLE);
				Toast.makeText(preparedListener.service.getApplicationContext(), preparedListener.service.getResources().getString(R.string.music_no_more_song).toString(), Toast.LENGTH_SHORT).show();
				// Past the last track, playIndex and position are clamped to the last index, e.g. 5
				// songs gives 4.
				MusicPlayerService.playIndex = MusicMainActivity.position = MusicMainActivity.playlist.size() - 1;
			} 
			else {
				MusicPlayerService.playIndex++;
				preparedListener.service.startPlayback();
			}
		}
		
		//焦点更新
		try{
			MusicListFragment.listView.requestFocusFromTouch();
			MusicListFragment.listView.setSelection(MusicPlayerService.playIndex);
		}
		catch(Exception e){}
	}

}
