/*
 * Drives paging of one story category. Each request stores the page and starts a StoryListFetcher.
 */
package com.dalnotix.loader;

import com.dalnotix.activity.StoryClassificationActivity;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * @function：故事列表加载
 */
public final class StoryListLoader implements PageRequester {
	PageResultCallback listener;

	public int pageCount = 0;

	StoryListHandler handler = new StoryListHandler(this);
	/**
	 * Copied from the activity's static field at construction.
	 */
	String category = StoryClassificationActivity.categoryId;
	int page = 0;

	@Override
	public void requestPage(int page, PageResultCallback callback) {
		if (this.listener == null) {
			this.listener = callback;
		}
		this.page = page;

		new StoryListFetcher(this).start();
	}
}
