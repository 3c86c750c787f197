/*
 * Stop button handler. It sends empty message 1 to the activity's handler before finishing the
 * activity.
 */
package com.dalnotix.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * （动画播放器中的）响应停止事件的监听器
 * 
 */
final class StopClickListener implements OnClickListener {
	
	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	StopClickListener(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		this.activity.handler.sendEmptyMessage(1);
		this.activity.finish();
	}

}
