/*
 * Shows the user's collected songs in a pull-to-refresh list under a titled header. The views and
 * listeners are wired once in onCreate, but the adapter and its CollectionSongLoader are built in
 * onResume, so the list reloads every time the screen comes back into view.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.refresh.widget.PageAndRefreshListView;
import com.dalnotix.adapter.SongListAdapter;
import com.dalnotix.loader.CollectionSongLoader;
import com.stats.condition.PageTracker;

public class CollectionSongListActivity extends Activity{
	
	/**
	 * 歌曲列表
	 */
	private PageAndRefreshListView songList;
	
	/**
	 * 歌单列表的适配器
	 */
	private SongListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide back, titletxt and aacList, which are looked up below.
		setContentView(R.layout.pagelist_aac);
		
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setImageResource(R.drawable.nav_back);
		
		TextView titleTxt = (TextView)findViewById(R.id.titletxt);
		titleTxt.setText(getResources().getString(R.string.collection_song).toString());
		
		back.setOnClickListener(new CollectionSongBackClickListener(CollectionSongListActivity.this));	
		
		songList = (PageAndRefreshListView) findViewById(R.id.aacList);
		// A null divider removes the line drawn between rows.
		songList.setDivider(null);
		

		songList.setOnItemClickListener(new CollectionSongItemClickListener(CollectionSongListActivity.this));
		
	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		PageTracker.onPause(this);
	}
	
	@Override
	protected void onResume() {
		// PageTracker.onResume here pairs with PageTracker.onPause in onPause, so each visit is
		// reported once.
		super.onResume();
		PageTracker.onResume(this); 
		
		// A fresh adapter and loader are made on each resume so songs collected or removed on
		// other screens show up; until the first resume the list has no adapter.
		adapter = new SongListAdapter(CollectionSongListActivity.this, new CollectionSongLoader(CollectionSongListActivity.this));
		songList.setAdapter(adapter);		
		
	}


}
