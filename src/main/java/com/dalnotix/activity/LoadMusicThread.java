/*
 * Background loader for the music list. It runs loadAlbums with a "musiclist" AlbumStore, points
 * musicList at the playlist, and sends code 1 to the fragment's handler, which then attaches the
 * adapter.
 */
package com.dalnotix.activity;

import android.os.Message;
import com.dalnotix.cache.AlbumStore;

final class LoadMusicThread extends Thread {
	
	private MusicListFragment fragment;
	/**
	 * 初始化配置
	 * @param fragment
	 */
	LoadMusicThread (MusicListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		MusicListFragment.loadAlbums(fragment, new AlbumStore(fragment.getActivity(), "musiclist"));
		// After this assignment musicList and playlist are the same list object, so a removal by
		// DeleteClickListener also changes the playlist.
		MusicListFragment.musicList = MusicMainActivity.playlist;
		Message msg = new Message();
		msg.what = 1;
		fragment.handler.sendMessage(msg);
		super.run();
	}

}
