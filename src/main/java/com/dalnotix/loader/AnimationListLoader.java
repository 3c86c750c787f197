/*
 * Pages through the animations of one category. Each request records the page and starts an
 * AnimationListFetcher, whose result returns through AnimationListHandler and is also handed to
 * the cache.
 */
package com.dalnotix.loader;

import android.content.Context;

import com.dalnotix.activity.AnimationClassificationActivity;
import com.dalnotix.cache.ItemStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

public final class AnimationListLoader implements PageRequester {
	PageResultCallback listener;

	public int pageCount = 0;

	AnimationListHandler handler = new AnimationListHandler(this);
	/**
	 * Copied from the activity's static field when the loader is built, so later changes there do
	 * not reach this loader.
	 */
	String category = AnimationClassificationActivity.categoryId;
	
	ItemStore cache;

	int page = 0;

	public AnimationListLoader(Context context) {
		cache = new ItemStore(context, "animationlist");
	}

	@Override
	public void requestPage(int page, PageResultCallback callback) {
		if (null == listener) {
			listener = callback;
		}
		this.page = page;

		new AnimationListFetcher(this).start();
	}
}
