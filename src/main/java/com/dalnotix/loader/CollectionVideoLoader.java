/*
 * Holds page state, a handler and the save_collection store for paged requests; each request
 * stores the page number and hands this loader to a new ClassifyLoadThread.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class CollectionVideoLoader implements PageRequester {

	CollectionVideoHandler handler;
	int page;
	public int totalPages;
	AudioStore collectionStore;

	public CollectionVideoLoader(Activity context) {
		totalPages = 0;
		handler = new CollectionVideoHandler(this);
		page = 0;
		collectionStore = new AudioStore(context, "save_collection");
	}

	PageResultCallback listener;

	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is kept; later ones are ignored.
		if (listener == null)
			listener = callback;
		this.page = page;
		ClassifyLoadThread thread = new ClassifyLoadThread(this);
		thread.start();
	}
}
