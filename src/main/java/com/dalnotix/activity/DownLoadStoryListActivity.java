/*
 * Lists downloaded stories in a pull-to-refresh list. Views and listeners are set up in onCreate,
 * and onResume attaches a new DownloadStoryAdapter with a DownloadStoryLoader each time, so the
 * list reloads whenever the screen comes back.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.refresh.widget.PageAndRefreshListView;
import com.dalnotix.loader.DownloadStoryLoader;
import com.stats.condition.PageTracker;

public class DownLoadStoryListActivity extends Activity {
	
	PageAndRefreshListView listView;
	
	DownloadStoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903057);
		
		ImageView backimag = (ImageView) findViewById(R.id.back);
		backimag.setImageResource(R.drawable.nav_back);
		TextView titleTxt = (TextView)findViewById(R.id.titletxt);
		titleTxt.setText(getResources().getString(R.string.story).toString());		
		// The back button uses StoryBackClickListener, the same listener type used on the
		// collected story screen.
		backimag.setOnClickListener(new StoryBackClickListener(DownLoadStoryListActivity.this));
		
		
		listView = (PageAndRefreshListView)findViewById(R.id.aacList);
		listView.setDivider(null);
		
		// Row taps go to StoryItemClickListener, which holds this activity.
		listView.setOnItemClickListener(new StoryItemClickListener(DownLoadStoryListActivity.this));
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
		// A new loader on each resume re-reads the downloaded stories so deletions made elsewhere
		// are reflected.
		adapter = new DownloadStoryAdapter(DownLoadStoryListActivity.this,DownLoadStoryListActivity.this,  new DownloadStoryLoader(DownLoadStoryListActivity.this));
		
		listView.setAdapter(adapter);
	}
}
