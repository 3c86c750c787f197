/*
 * Serves pages of downloaded stories from the download AudioStore. requestPage records the page
 * and starts a DownloadStoryThread, whose result reaches the callback through a
 * DownloadStoryHandler bound to the constructing thread's Looper.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * 下载故事加载器
 * @see com.dalnotix.loader.DownloadStoryHandler
 * @see com.dalnotix.loader.DownloadStoryThread
 */
public final class DownloadStoryLoader implements PageRequester {
	int currentPage 	= 0;
	public int 				maxPage    		= 0;
			PageResultCallback 		refreshListener;
			DownloadStoryHandler 	handler      	= new DownloadStoryHandler(this);
			AudioStore 				downloadStore;

	/**
	 * 构建一个DownloadStoryLoader实例
	 */
	public DownloadStoryLoader(Activity act) {
		downloadStore = new AudioStore(act, "download");
	}

	/**
	 * 请求一页下载音频
	 */
	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is stored; later requests reuse it whatever callback they pass.
		if (refreshListener == null)
			refreshListener = callback;
		currentPage = page;
		(new DownloadStoryThread(this)).start();
	}
}
