/*
 * Lets bound clients control a DownloadService by reading and writing its fields directly. Through
 * it they start and stop downloads, poll whether one is running, ask for a progress update and
 * register the progress callback.
 */
package com.dalnotix.activity;

import android.os.Binder;

/**
 * 下载服务绑定器，继承自Binder类
 */
public final class DownloadServiceBinder extends Binder {
	DownloadService service;

	public DownloadServiceBinder(DownloadService service) {
		this.service = service;
	}

	/**
	 * 启动下载任务
	 */
	public final void startDownload() {
		// A new run starts only when no download thread exists or the last one has ended, so calls
		// during a download are ignored. Progress is reset to 0 and the notification shown before
		// the starter thread runs.
		if ((this.service.downloadThread == null)
				|| (!this.service.downloadThread.isAlive())) {
			this.service.progress = 0;
			this.service.showNotification();
			new DownloadStarterThread(this).start();
		}
	}

	/**
	 * 置状态报告者
	 */
	public final void setCallback(ProgressCallback callback) {
		this.service.statusReporter = callback;
	}

	/**
	 * 停止下载任务
	 */
	public final void stopDownload() {
		this.service.stopDownload(true);
	}

	/**
	 * 是否正在下载
	 */
	public final boolean isDownloading() {
		// Reports the inverse of the service's stopped flag.
		return !this.service.stopped;
	}

	/**
	 * 请求更新进度
	 */
	public final void requestUpdate() {
		this.service.handler.sendEmptyMessage(2);
	}
}
