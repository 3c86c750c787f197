/*
 * Feeds the music list view from the static MusicListFragment.musicList, whose items are cast to
 * UserInfo. Each row's text views get the track name, URL and id, which ListItemClickListener
 * reads back on a tap. Each row's delete icon gets a DeleteClickListener bound to that row's
 * position and id.
 */
package com.dalnotix.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalnotix.R;
import com.dalnotix.model.UserInfo;

final class MusicListAdapter extends BaseAdapter {
	
	MusicListFragment fragment;
	private LayoutInflater inflater;
	
	/**
	 * 初始化配置
	 * @param fragment
	 * @param inflater
	 */
	public MusicListAdapter(MusicListFragment fragment, LayoutInflater inflater) {
		this.fragment = fragment;
		this.inflater = inflater;
	}

	@Override
	public final int getCount() {
		return MusicListFragment.musicList.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position itself, not the UserInfo; code that needs the entry must read
		// musicList.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		UserInfo entry = (UserInfo) MusicListFragment.musicList.get(position);

		// Recycled rows keep no holder, so findViewById runs on every bind, and every text and
		// listener is rewritten.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.music_layout_new_item, null);
		}

		((TextView) convertView.findViewById(R.id.tv_music_fragment_adapter_name_s))
				.setText(entry.getName());
		((TextView) convertView.findViewById(R.id.tv_music_fragment_adapter_url_s))
				.setText(entry.getUrl());
		((TextView) convertView.findViewById(R.id.tv_music_fragment_adapter_id_s))
				.setText(entry.getId());
		
		ImageView delIcon = (ImageView)convertView.findViewById(R.id.iv_2_del);
		String id = entry.getId();
		// A new listener replaces the old one on each bind, so a recycled row never deletes the
		// track it showed before.
		delIcon.setOnClickListener(new DeleteClickListener(MusicListAdapter.this, position, id));
		
		return convertView;
	}


}
