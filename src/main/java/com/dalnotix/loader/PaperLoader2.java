/*
 * Requests pages of newspapers: each call stores the page number and starts a fetch thread that
 * reads and advances page and totalPages. The reply comes through a handler tied to the
 * constructing thread.
 */
package com.dalnotix.loader;

import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class PaperLoader2 implements PageRequester {
	PaperHandler handler;
	int page;
	public int totalPages;

	public PaperLoader2() {
		totalPages = 0;
		handler = new PaperHandler(this);
		page = 0;
	}

	PageResultCallback listener;

	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		if (listener == null)
			listener = callback;
		this.page = page;
		PaperFetchThread thread = new PaperFetchThread(this);
		thread.start();
	}	
}
