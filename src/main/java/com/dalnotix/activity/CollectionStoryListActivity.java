/*
 * Shows the user's collected stories in a pull-to-refresh list. onCreate sets the title, the back
 * button and the item click listener, and onResume attaches a new StoryGridAdapter backed by a
 * CollectionStoryLoader, so the contents are reloaded on each return to the screen.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.refresh.widget.PageAndRefreshListView;
import com.dalnotix.adapter.StoryGridAdapter;
import com.dalnotix.loader.CollectionStoryLoader;
import com.stats.condition.PageTracker;

public class CollectionStoryListActivity  extends Activity{

	/**
	 * 故事列表
	 */
	private PageAndRefreshListView storyList;
	
	/**
	 * 故事列表的适配器
	 */
	private StoryGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same pagelist_aac layout as the collected song list; only the title, loader and
		// listeners differ.
		setContentView(R.layout.pagelist_aac);
		
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setImageResource(R.drawable.nav_back);
		
		TextView titleTxt = (TextView)findViewById(R.id.titletxt);
		titleTxt.setText(getResources().getString(R.string.collection_story).toString());
		
		back.setOnClickListener(new StoryBackClickListener(CollectionStoryListActivity.this));	
		
		storyList = (PageAndRefreshListView) findViewById(R.id.aacList);
		// With a null divider no separator line is drawn between stories.
		storyList.setDivider(null);
		

		storyList.setOnItemClickListener(new CollectionStoryItemClickListener(CollectionStoryListActivity.this));
		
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
		// Page tracking is started here and stopped in onPause, which keeps the two calls paired.
		super.onResume();
		PageTracker.onResume(this); 
		
		// Building the adapter on every resume, not once in onCreate, picks up stories collected
		// or removed elsewhere since the last visit.
		adapter = new StoryGridAdapter(CollectionStoryListActivity.this, new CollectionStoryLoader(CollectionStoryListActivity.this));
		storyList.setAdapter(adapter);		
		
	}
	
}
