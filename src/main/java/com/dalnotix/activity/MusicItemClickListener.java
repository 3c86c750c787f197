/*
 * Starts MusicMainActivity for a tapped song row. The six row text views fill one UserInfo, and
 * its name, url and id are also saved under "music" through putString. The entry is merged into
 * the "musiclist" AlbumStore. Its position there, looked up by id, goes in the intent with play
 * true, the id and cid "1".
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AlbumStore;
import com.dalnotix.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

final class MusicItemClickListener implements AdapterView.OnItemClickListener {
	private HomeFragment home;

	MusicItemClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// A one-element list, because mergeAlbums takes a list.
		List albumList = new ArrayList();
		UserInfo albumEntry = new UserInfo();
		Intent intent = new Intent();
		TextView titleTextView = (TextView) view.findViewById(R.id.article_title);
		TextView urlTextView = (TextView) view.findViewById(R.id.song_url);
		TextView idTextView = (TextView) view.findViewById(R.id.song_id);
		TextView authorTextView = (TextView) view.findViewById(R.id.author);
		TextView imageTextView = (TextView) view.findViewById(R.id.imgurl);
		TextView sourceTextView = (TextView) view.findViewById(R.id.source);
		String music_source = sourceTextView.getText().toString();
		String music_img = imageTextView.getText().toString();
		String music_name = titleTextView.getText().toString();
		String music_url = urlTextView.getText().toString();
		String music_author = authorTextView.getText().toString();
		String music_id = idTextView.getText().toString();

		albumEntry.setId(music_id);
		albumEntry.setAuthor(music_author);
		albumEntry.setName(music_name);
		albumEntry.setUrl(music_url);
		albumEntry.setSource(music_source);
		albumEntry.setImgurl(music_img);
		albumList.add(albumEntry);
		intent.putExtra("play", true);
		intent.putExtra("id", music_id);
		intent.putExtra("cid", "1");
		intent.setClass(this.home.activity, MusicMainActivity.class);
		android.support.v4.b.a_2.putString(this.home.activity, "music", "music_name", music_name);
		android.support.v4.b.a_2.putString(this.home.activity, "music", "music_url", music_url);
		android.support.v4.b.a_2.putString(this.home.activity, "music", "music_id", music_id);
		albumEntry.setUrl(music_url);
		AlbumStore albumStore = new AlbumStore(this.home.activity, "musiclist");
		albumStore.mergeAlbums(albumList, "0");
		// Looked up after the merge, so the tapped song is in the store when its position is read.
		int currentItem = albumStore.getAlbumOrderByAid(music_id);
		// The key is spelled currentListItme; the receiving activity must read that exact
		// spelling.
		intent.putExtra("currentListItme", currentItem);
		// Unlike the other home listeners, this start sets no override transition.
		this.home.startActivity(intent);
	}
}
