/*
 * Posts to uiHandler with what 0 for a state string in obj and what 1 for the progress in arg1.
 */
package com.dalnotix.activity;

/**
 * Hands DownloadService's progress and its end to the update screen's handler, since the download
 * runs on its own thread.
 */
final class ProgressCallback {
	private NotificationUpdateActivity activity;

	ProgressCallback(NotificationUpdateActivity activity) {
		this.activity = activity;
	}

	/** "finish" once the file is handed to the installer. */
	final void report(String state) {
		this.activity.uiHandler.obtainMessage(0, state).sendToTarget();
	}

	final void onProgress(int progress) {
		// arg2 is unused and left 0.
		this.activity.uiHandler.obtainMessage(1, progress, 0).sendToTarget();
	}
}
