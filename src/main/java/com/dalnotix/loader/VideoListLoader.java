/*
 * Stores the requested page, keeps the first callback and starts a VideoListFetcher for each
 * request.
 */
package com.dalnotix.loader;

import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class VideoListLoader implements PageRequester {
	PageResultCallback listener;

	public int pageCount = 0;

	VideoListHandler handler = new VideoListHandler(this);
	int page = 0;

	@Override
	public void requestPage(int page, PageResultCallback callback) {
		if (this.listener == null) {
			this.listener = callback;
		}
		this.page = page;

		new VideoListFetcher(this).start();
	}
}
