/*
 * Serves pages of collected stories from the save_collection AudioStore. requestPage records the
 * page and starts a CollectionStoryThread, whose result reaches the callback through a
 * CollectionStoryHandler bound to the constructing thread's Looper.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * 收藏故事加载器
 * @see com.dalnotix.loader.CollectionStoryHandler
 * @see com.dalnotix.loader.CollectionStoryThread
 */
public final class CollectionStoryLoader implements PageRequester {
	int currentPage 		   	= 0;
	public int  maxPage	  		= 0;
	PageResultCallback 			refreshListener;
	CollectionStoryHandler 		handler 	  	= new CollectionStoryHandler(this);
	AudioStore 					collectionStore;
	/**
	 * Kept so the worker thread can pass it to a_2.getString.
	 */
	Activity 					activity;

	/**
	 * 构建一个CollectionStoryLoader实例
	 */
	public CollectionStoryLoader(Activity act) {
		activity = act;
		collectionStore = new AudioStore(activity, "save_collection");
	}

	/**
	 * 请求一页收藏音频
	 */
	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is stored; later requests reuse it whatever callback they pass.
		if (refreshListener == null)
			refreshListener = callback;
		currentPage = page;
		(new CollectionStoryThread(CollectionStoryLoader.this)).start();
	}
}
