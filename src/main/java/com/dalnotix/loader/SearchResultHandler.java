/*
 * Hands each message-1 search list, fallback entry included, to the listener with the page the
 * fetcher has already advanced.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class SearchResultHandler extends Handler {
	private SearchResultLoader loader;

	SearchResultHandler(SearchResultLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			List stories = (List) message.obj;
			this.loader.listener.onPageLoaded(stories, this.loader.page);
			break;
		}
		super.handleMessage(message);
	}
}
