/*
 * Waits one further second inside run, then sends empty message 0 to the activity's handler. An
 * interrupt cuts the wait short, but the message is still sent.
 */
package com.dalnotix.activity;

import java.util.TimerTask;

/**
 * （动画播放器中的）延时一秒后通知刷新的定时任务
 * 
 */
final class ProgressTimerTask2 extends TimerTask {
	
	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	ProgressTimerTask2(AnimationPlayerActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void run() {
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		this.activity.handler.sendEmptyMessage(0);
	}
}
