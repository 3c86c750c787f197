/*
 * Pages through saved collection entries of type 3: each request stores the page number and starts
 * a fetch thread that reads and advances page, then replies through the handler.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class CollectionBookLoader implements PageRequester {

	CollectionBookHandler handler;
	int page;
	public int totalPages;
	AudioStore collectionStore;

	public CollectionBookLoader(Activity context) {
		totalPages = 0;
		handler = new CollectionBookHandler(this);
		page = 0;
		collectionStore = new AudioStore(context, "save_collection");
	}

	PageResultCallback listener;

	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is kept; callbacks passed in later are ignored.
		if (listener == null)
			listener = callback;
		this.page = page;
		CollectionBookFetchThread thread = new CollectionBookFetchThread(this);
		thread.start();
	}	
}
