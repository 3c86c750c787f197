/*
 * Runs on the Looper of the thread that built the loader and hands each what=1 page list to the
 * loader's callback.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class DownloadStoryHandler extends Handler {
	private DownloadStoryLoader owner;

	DownloadStoryHandler(DownloadStoryLoader loader) {
		owner = loader;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;

		case 1:
			List list = (List) message.obj;
			// currentPage has already been advanced by the worker thread, for example 2 after a
			// request for page 1.
			owner.refreshListener.onPageLoaded(list, owner.currentPage);
			break;
		}
		super.handleMessage(message);
	}
}
