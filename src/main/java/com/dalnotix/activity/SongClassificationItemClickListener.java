/*
 * Plays a tapped song in MusicMainActivity. The name, id and URL come from text views in the row,
 * preferring a non-empty URL from the downloader. These values are passed to a_2 under "music".
 * The whole MusicListLoader.latestSongs list is rewritten into the "musiclist" album store, and
 * the tapped song's order from that store goes out as "currentListItme".
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.support.v4.b.a_2;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AlbumStore;
import com.dalnotix.loader.MusicListLoader;

import java.util.List;

/**
 * （歌曲分类列表中的）响应单击条目事件的监听器
 * 
 */
final class SongClassificationItemClickListener implements OnItemClickListener {

	private SongClassificationActivity activity;
	
	/**
	 * 
	 * @param activity SongClassificationActivity
	 * 
	 */
	SongClassificationItemClickListener(SongClassificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
		Intent intent = new Intent();
		TextView titleView = (TextView) view.findViewById(R.id.article_title);
		TextView idView = (TextView) view.findViewById(R.id.song_id);
		TextView songUrlView = (TextView) view.findViewById(R.id.song_url);
		TextView imgurlView = (TextView) view.findViewById(R.id.imgurl);
		String name = titleView.getText().toString();
		imgurlView.getText().toString();
		String id = idView.getText().toString();
		// 优先使用已下载的地址，否则使用列表中的地址
		String songUrl = this.activity.downloader.findAudioUrl(id,"1");
		if ("".equals(songUrl)) {
			songUrl = songUrlView.getText().toString();
		}
		intent.putExtra("play", true);
		intent.setClass(this.activity,MusicMainActivity.class);
		
		a_2.putString(this.activity.getApplicationContext(), "music", "music_name", name);
		a_2.putString(this.activity.getApplicationContext(), "music", "music_url", songUrl);
		a_2.putString(this.activity.getApplicationContext(), "music", "music_id", id);
		
        List songListEntries =  MusicListLoader.latestSongs;
        AlbumStore albumStore = new AlbumStore(this.activity, "musiclist");
        // Clearing before inserting makes the stored list match latestSongs, so the order lookup
        // below refers to the list just written.
        albumStore.clearAll();
        albumStore.insertAlbums(songListEntries, "0");
        
        int currentItem = albumStore.getAlbumOrderByAid(id);

        intent.putExtra("currentListItme",currentItem);
		this.activity.startActivity(intent);
	}

}
