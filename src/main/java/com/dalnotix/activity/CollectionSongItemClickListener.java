/*
 * Item click handler for collected songs. It rebuilds the song from hidden text views in the
 * tapped row and saves it as the current music in preferences. It then merges the song into the
 * local "musiclist" store and opens MusicMainActivity at the song's order in that store. A row
 * whose id is empty does nothing.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.support.v4.b.a_2;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.cache.AlbumStore;
import com.dalnotix.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

final class CollectionSongItemClickListener implements AdapterView.OnItemClickListener {

	private CollectionSongListActivity activity;

	CollectionSongItemClickListener(CollectionSongListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView arg0, View view, int arg2, long arg3) {
		int playItem = 0;
		List songList = new ArrayList();
		UserInfo song = new UserInfo();
		Intent intent = new Intent();
		// The ids SongListAdapter fills from the collected row.
		String id = ((TextView) view.findViewById(R.id.song_id)).getText().toString();
		String song_title = ((TextView) view.findViewById(R.id.article_title)).getText().toString();
		String song_url = ((TextView) view.findViewById(R.id.song_url)).getText().toString();
		String cname = ((TextView) view.findViewById(R.id.cname)).getText().toString();
		String keepnum = ((TextView) view.findViewById(R.id.keep_num)).getText().toString();
		String imgurl = ((TextView) view.findViewById(R.id.imgurl)).getText().toString();
		song.setId(id);
		song.setCname(cname);
		song.setName(song_title);
		song.setUrl(song_url);
		song.setImgurl(imgurl);
		song.setKeepnum(keepnum);
		// A one-song list, which is the form mergeAlbums takes.
		songList.add(song);
		// A row with an empty id is ignored, though the song object is already built.
		if (!"".equals(id)) {
			intent.putExtra("play", true);
			intent.putExtra("id", id);
			// cid is always "1" for a collected song.
			intent.putExtra("cid", "1");
			intent.setClass(activity.getApplicationContext(), MusicMainActivity.class);
			// The current song is saved under the "music" file as name, url and id before the
			// player starts.
			a_2.putString(activity.getApplicationContext(), "music", "music_name", song_title);
			a_2.putString(activity.getApplicationContext(), "music", "music_url", song_url);
			a_2.putString(activity.getApplicationContext(), "music", "music_id", id);
			AlbumStore manager = new AlbumStore(activity.getApplicationContext(),
					"musiclist");
			// Merged under type "0". The song's order is then looked up by the same id in the same
			// store.
			manager.mergeAlbums(songList, "0");
			playItem = manager.getAlbumOrderByAid(id);
			// The key is spelt "currentListItme" and must be read with that spelling.
			intent.putExtra("currentListItme", playItem);
			activity.startActivity(intent);
		}
		
	}
}
