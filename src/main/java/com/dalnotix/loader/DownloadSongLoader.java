/*
 * Serves pages of downloaded songs from the download AudioStore. requestPage records the page and
 * starts a DownloadSongThread, whose result reaches the callback through a DownloadSongHandler
 * bound to the constructing thread's Looper.
 */
package com.dalnotix.loader;

import android.content.Context;

import com.dalnotix.activity.SongClassificationActivity;
import com.dalnotix.cache.AudioStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * 下载歌曲加载器
 * @see com.dalnotix.loader.DownloadSongHandler
 * @see com.dalnotix.loader.DownloadSongThread
 */
public final class DownloadSongLoader implements PageRequester {
	int currentPage;
	public int 				maxPage                = 0;
			PageResultCallback 		refreshListener;
			DownloadSongHandler 	handler                = new DownloadSongHandler(this);
			AudioStore 				downloadStore;


	public DownloadSongLoader(Context context) {
		String categoryId = SongClassificationActivity.categoryId;
		currentPage = 0;

		downloadStore = new AudioStore(context,
				"download");
	}

	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is stored; later requests reuse it whatever callback they pass.
		if (refreshListener == null)
			refreshListener = callback;
		currentPage = page;
		(new DownloadSongThread(this)).start();
	}
}
