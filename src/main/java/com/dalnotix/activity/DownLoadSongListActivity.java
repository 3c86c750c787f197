/*
 * Lists downloaded songs in a pull-to-refresh list. onCreate wires the title, back button and row
 * click listener once, and onResume makes a new DownloadSongAdapter with a DownloadSongLoader
 * every time, so changes to the downloads show up when the user returns.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.refresh.widget.PageAndRefreshListView;
import com.dalnotix.loader.DownloadSongLoader;
import com.stats.condition.PageTracker;

public class DownLoadSongListActivity extends Activity {
	
	PageAndRefreshListView listView;
	
	DownloadSongAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A numeric layout id is used here; the layout must hold the back, titletxt and aacList
		// views looked up below.
		setContentView(2130903056);
		
		ImageView backimag = (ImageView) findViewById(R.id.back);
		backimag.setImageResource(R.drawable.nav_back);
		TextView titleTxt = (TextView)findViewById(R.id.titletxt);
		titleTxt.setText(getResources().getString(R.string.song_lost).toString());		
		backimag.setOnClickListener(new DownLoadSongBackListener(DownLoadSongListActivity.this));
		
		
		listView = (PageAndRefreshListView)findViewById(R.id.aacList);
		// Without a divider the rows sit directly against each other.
		listView.setDivider(null);
		
		listView.setOnItemClickListener(new DownloadSongItemClickListener(DownLoadSongListActivity.this));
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
		super.onResume();
		PageTracker.onResume(this); 
		// The adapter is rebuilt on every resume, so the list has no adapter between onCreate and
		// the first onResume.
		adapter = new DownloadSongAdapter(DownLoadSongListActivity.this,DownLoadSongListActivity.this,  new DownloadSongLoader(DownLoadSongListActivity.this));
		
		listView.setAdapter(adapter);
	}
}
