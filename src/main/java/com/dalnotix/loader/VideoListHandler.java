/*
 * Hands each message-1 video list to the listener, along with the page number the fetcher has
 * already advanced.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class VideoListHandler extends Handler {
	private VideoListLoader loader;

	VideoListHandler(VideoListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			List videos = (List) message.obj;
			this.loader.listener.onPageLoaded(videos, this.loader.page);
			break;
		}
		super.handleMessage(message);
	}
}
