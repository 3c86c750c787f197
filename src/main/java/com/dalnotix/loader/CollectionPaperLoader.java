/*
 * Pages through saved collection items of type 2. Each request stores the page number and starts a
 * fetch thread that reads and advances page and totalPages, then replies through the handler.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class CollectionPaperLoader implements PageRequester {

	CollectionPaperHandler handler;
	int page;
	public int totalPages;
	AudioStore collectionStore;

	public CollectionPaperLoader(Activity context) {
		totalPages = 0;
		handler = new CollectionPaperHandler(this);
		page = 0;
		collectionStore = new AudioStore(context,"save_collection");
	}


	PageResultCallback listener;


	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is kept; later ones are ignored.
		if (listener == null)
			listener = callback;
		this.page = page;
		CollectionPaperFetchThread thread = new CollectionPaperFetchThread(this);
		thread.start();
	}	
}
