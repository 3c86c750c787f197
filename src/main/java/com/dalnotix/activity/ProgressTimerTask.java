/*
 * Timer task that waits one second and then sends an empty message 0 to the service's handler,
 * which refreshes the progress display.
 */
package com.dalnotix.activity;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {

	private MusicPlayerService service;
	
	/**
	 * 初始化配置
	 * @param service
	 */
	ProgressTimerTask(MusicPlayerService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		service.handler.sendEmptyMessage(0);
	}
}
