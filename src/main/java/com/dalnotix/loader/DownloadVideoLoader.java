/*
 * Serves pages of downloaded animations from the download AudioStore. requestPage records the page
 * and starts a DownloadVideoThread, whose result reaches the callback through a
 * DownloadVideoHandler bound to the constructing thread's Looper.
 */
package com.dalnotix.loader;

import android.app.Activity;

import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * 下载视频加载器
 * @see com.dalnotix.loader.DownloadVideoHandler
 * @see com.dalnotix.loader.DownloadVideoThread
 */
public final class DownloadVideoLoader implements PageRequester {
	int currentPage;
	public int 				maxPage 	 	  	= 0;
			PageResultCallback 			refreshListener;
			DownloadVideoHandler 		handler 	  	= new DownloadVideoHandler(this);
			AudioStore 					downloadStore;

	/**
	 * 构建一个DownloadVideoLoader实例
	 */
	public DownloadVideoLoader(Activity act) {
		currentPage = 0;
		downloadStore = new AudioStore(act, "download");
	}

	/**
	 * 请求一页下载视频
	 */
	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is stored; later requests reuse it whatever callback they pass.
		if (refreshListener == null)
			refreshListener = callback;
		currentPage = page;
		(new DownloadVideoThread(this)).start();
	}
}
