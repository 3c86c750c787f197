/*
 * Pages through the songs of one category by starting a MusicListFetcher per request. Results come
 * back through MusicListHandler, which also fills the shared latestSongs list.
 */
package com.dalnotix.loader;

import android.content.Context;

import com.dalnotix.activity.SongClassificationActivity;
import com.dalnotix.cache.AlbumStore;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

import java.util.List;

public final class MusicListLoader implements PageRequester {
	PageResultCallback listener;

	public int pageCount = 0;
	
	/**
	 * Holds the songs of every page the latest list has loaded so far; all instances share it.
	 */
	public static List latestSongs;

	MusicListHandler handler = new MusicListHandler(this);
	/**
	 * Copied from the activity's static field when the loader is constructed.
	 */
	String category = SongClassificationActivity.categoryId;
	/**
	 * Set by each request and advanced by the fetcher. MusicListHandler tests it against 2 to tell
	 * that the first page has just loaded.
	 */
	int page = 0;

	public MusicListLoader(Context context) {
		new AlbumStore(context, "musiclist");
	}

	@Override
	public void requestPage(int page, PageResultCallback callback) {
		if (this.listener == null) {
			this.listener = callback;
		}
		this.page = page;

		new MusicListFetcher(this).start();
	}
}
