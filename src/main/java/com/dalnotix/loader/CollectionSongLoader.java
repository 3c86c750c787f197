/*
 * Serves pages of collected songs from the save_collection AudioStore. requestPage records the
 * page and starts a CollectionSongThread. That thread queries the store off the calling thread and
 * posts the result to a CollectionSongHandler, which calls the listener.
 */
package com.dalnotix.loader;

import android.content.Context;

import com.dalnotix.activity.SongClassificationActivity;
import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * 收藏歌曲加载器
 * @see com.dalnotix.loader.CollectionSongHandler
 * @see com.dalnotix.loader.CollectionSongThread
 */
public final class CollectionSongLoader implements PageRequester {
	int currentPage;
	public int 				maxPage 	 	  		= 0;
			PageResultCallback 			refreshListener;
			/**
			 * Created with the loader, so it binds to the constructing thread's Looper, which must
			 * exist.
			 */
			CollectionSongHandler 		handler 	  	= new CollectionSongHandler(this);
			AudioStore 					collectionStore;

	/**
	 * 构建一个CollectionSongLoader实例
	 */
	public CollectionSongLoader(Context context) {
		String categoryId = SongClassificationActivity.categoryId;
		currentPage = 0;
		collectionStore = new AudioStore(context, "save_collection");
	}

	/**
	 * 请求一页收藏音频
	 */
	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is stored; later requests reuse it whatever callback they pass.
		if (refreshListener == null)
			refreshListener = callback;
		// The worker thread reads this value and advances it.
		currentPage = page;
		(new CollectionSongThread(this)).start();
	}
}
