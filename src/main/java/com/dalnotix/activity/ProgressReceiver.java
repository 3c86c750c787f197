/*
 * Copies broadcast playback progress onto the seek bar. It takes the "progress" and "total" ints
 * from the intent extras. It sets total as the maximum before setting progress, so the new
 * position is not held back by an older, smaller maximum.
 */
package com.dalnotix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// 声明一个广播接收者，同步进度
final class ProgressReceiver extends BroadcastReceiver {
	
	ProgressReceiver(MusicMainActivity activity) { }

	@Override
	public final void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		//当前进度
		int progress = bundle.getInt("progress");
		//总持续时间
		int total = bundle.getInt("total");
		//设置歌曲的进度
		MusicMainActivity.seekBar.setMax(total);
		MusicMainActivity.seekBar.setProgress(progress);
	}
}
