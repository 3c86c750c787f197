/*
 * Plays a tapped downloaded song. It rebuilds a UserInfo from the row's texts, passes name, URL
 * and id to a_2.putString, merges the song into the "musiclist" AlbumStore and starts
 * MusicMainActivity at that song's position.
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

final class DownloadSongItemClickListener implements AdapterView.OnItemClickListener {

	private DownLoadSongListActivity activity;

	DownloadSongItemClickListener(DownLoadSongListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView arg0, View view, int arg2, long arg3) {
		int playItem = 0;
		List songList = new ArrayList();
		UserInfo song = new UserInfo();
		Intent intent = new Intent();
		TextView song_title_tv = (TextView) view.findViewById(R.id.story_title_tv);
		TextView song_author_tv = (TextView) view.findViewById(R.id.song_author_tv);
		TextView song_size_tv = (TextView) view.findViewById(R.id.song_size_tv);
		TextView time_tv = (TextView) view.findViewById(R.id.time_tv);
		TextView count_tv = (TextView) view.findViewById(R.id.count_tv);
		// The views are read per the adapter's binding: aid_tv holds the image URL, song_size_tv
		// the id, song_author_tv the URL, time_tv the cname and count_tv the keepnum.
		String imgurl = ((TextView) view.findViewById(R.id.aid_tv)).getText().toString();
		String keepnum = count_tv.getText().toString();
		String song_title = song_title_tv.getText().toString();
		String song_url = song_author_tv.getText().toString();
		String cname = time_tv.getText().toString();
		String song_id = song_size_tv.getText().toString();
		song.setId(song_id);
		song.setCname(cname);
		song.setName(song_title);
		song.setUrl(song_url);
		song.setImgurl(imgurl);
		song.setKeepnum(keepnum);
		songList.add(song);
		// An empty id text ends the click without starting playback.
		if (!"".equals(song_id)) {
			intent.putExtra("play", true);
			intent.putExtra("id", song_id);
			intent.putExtra("cid", "1");
			intent.setClass(activity.getApplicationContext(), MusicMainActivity.class);
			// The keys music_name, music_url and music_id under "music" get the tapped song's
			// values before the activity starts.
			a_2.putString(activity.getApplicationContext(), "music", "music_name", song_title);
			a_2.putString(activity.getApplicationContext(), "music", "music_url", song_url);
			a_2.putString(activity.getApplicationContext(), "music", "music_id", song_id);
			song.setUrl(song_url);
			AlbumStore manager = new AlbumStore(activity.getApplicationContext(),
					"musiclist");
			// The lookup runs after this one-song list is merged, and its result goes out as the
			// currentListItme extra.
			manager.mergeAlbums(songList, "0");
			playItem = manager.getAlbumOrderByAid(song_id);
			intent.putExtra("currentListItme", playItem);
			activity.startActivity(intent);
		}
		
	}
}
