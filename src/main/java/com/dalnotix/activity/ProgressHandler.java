/*
 * Refreshes the playback display each time a message arrives, such as the ones ProgressTimerTask
 * sends. When a player exists, it writes the current and total time, moves the seek bar, and
 * broadcasts the progress and total on the android.intent.action.MY_RECEIVER action. With no
 * player it does nothing.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.b.a_2;

// 消息处理器,同步进度条跟播放进度
final class ProgressHandler extends Handler {

	private MusicPlayerService service;
	
	/**
	 * 初始化配置
	 * @param service
	 */
	ProgressHandler(MusicPlayerService service) {
		this.service = service;	
	}

	@Override
	public final void handleMessage(Message msg) {
		if (MusicPlayerService.mediaPlayer != null) {
			int current = MusicPlayerService.mediaPlayer.getCurrentPosition();
			int duration = MusicPlayerService.mediaPlayer.getDuration();
			// At the end of a track the position equals the duration, and the current time is then
			// written from 0 instead. For example, 180000 of 180000 shows a_2.formatTime(0).
			if (current == duration){
				MusicMainActivity.currentTimeView.setText(a_2.formatTime(0));
			}
			else {
				MusicMainActivity.currentTimeView.setText(a_2.formatTime(current));
			}
			MusicMainActivity.totalTimeView.setText(a_2.formatTime(duration));
			MusicMainActivity.seekBar
			.setProgress(MusicPlayerService.mediaPlayer.getCurrentPosition());
			
			Intent intent = new Intent();
			// 设置intent的Action属性
			intent.setAction("android.intent.action.MY_RECEIVER");
			// 往intent中存入数据
			intent.putExtra("progress",
					MusicPlayerService.mediaPlayer.getCurrentPosition());
			// 往intent中存入总长度
			intent.putExtra("total",
					MusicPlayerService.mediaPlayer.getDuration());
			// The "progress" and "total" extras are the ones ProgressReceiver reads.
			service.sendBroadcast(intent);
		}
	}

}
