/*
 * Pages through saved collection details of type 5. Each request stores the page number and starts
 * a fetch thread that shares page and totalPages with this object.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class CollectionJokeLoader implements PageRequester {

	CollectionJokeHandler handler;
	int page;
	public int totalPages;
	AudioStore collectionStore;

	public CollectionJokeLoader(Activity context) {
		totalPages = 0;
		// A Handler made without a Looper argument binds to the constructing thread's Looper, so
		// page results arrive on that thread.
		handler = new CollectionJokeHandler(this);
		page = 0;
		collectionStore = new AudioStore(context,"save_collection");
	}


	PageResultCallback listener;


	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		if (listener == null)
			listener = callback;
		this.page = page;
		CollectionJokeFetchThread thread = new CollectionJokeFetchThread(this);
		thread.start();
	}	
}
