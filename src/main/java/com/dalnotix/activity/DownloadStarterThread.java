/*
 * Runs DownloadService.startDownload off the calling thread, reaching the service through the
 * binder it was given.
 */
package com.dalnotix.activity;

final class DownloadStarterThread extends Thread {
	private DownloadServiceBinder binder;

	DownloadStarterThread(DownloadServiceBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void run() {
		this.binder.service.startDownload();
	}
}
