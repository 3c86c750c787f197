/*
 * Delete icon handler for one row of the music list. It removes the row at its bound position from
 * the shared musicList, calls deleteAndShiftOrder on the "musiclist" AlbumStore with the row's id
 * and position, and then refreshes the list.
 */
package com.dalnotix.activity;

import android.view.View;
import com.dalnotix.cache.AlbumStore;

final class DeleteClickListener implements View.OnClickListener {
	
	private MusicListAdapter adapter;
	private final int position;
	private final String id;

	/**
	 * 初始化配置
	 * @param adapter
	 * @param position
	 * @param id 
	 */
	DeleteClickListener(MusicListAdapter adapter, int position, String id){
		this.adapter = adapter;
		this.position = position;
		this.id = id;
	}

	@Override
	public final void onClick(View v) {
		// The position was fixed when getView bound this listener. notifyDataSetChanged makes
		// getView rebind the remaining rows, so they pick up their shifted positions.
		MusicListFragment.musicList.remove(position);
		AlbumStore albumStore = new AlbumStore(adapter.fragment.activity, "musiclist");
		albumStore.deleteAndShiftOrder(id, position);
		adapter.fragment.adapter.notifyDataSetChanged();
	}

}
