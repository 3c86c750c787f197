/*
 * Each request stores the page and starts a new AllStoryListFetcher. Only the first callback
 * passed in is ever kept as the listener.
 */
package com.dalnotix.loader;

import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class AllStoryListLoader implements PageRequester {
	PageResultCallback listener;

	public int pageCount = 0;

	AllStoryListHandler handler = new AllStoryListHandler(this);
	int page = 0;

	@Override
	public void requestPage(int page, PageResultCallback callback) {
		if (this.listener == null) {
			this.listener = callback;
		}
		this.page = page;

		new AllStoryListFetcher(this).start();
	}
}
