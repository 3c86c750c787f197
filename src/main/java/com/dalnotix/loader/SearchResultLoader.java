/*
 * Starts a SearchResultFetcher per request and keeps only the first callback it receives.
 */
package com.dalnotix.loader;

import com.dalnotix.activity.SearchResultActivity;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class SearchResultLoader implements PageRequester {
	PageResultCallback listener;

	public int pageCount = 0;

	SearchResultHandler handler = new SearchResultHandler(this);
	/**
	 * Taken from the activity's static input once, when the loader is built.
	 */
	String keyword = SearchResultActivity.searchInput;
	int page = 0;

	@Override
	public void requestPage(int page, PageResultCallback callback) {
		if (this.listener == null) {
			this.listener = callback;
		}
		this.page = page;

		new SearchResultFetcher(this).start();
	}
}
