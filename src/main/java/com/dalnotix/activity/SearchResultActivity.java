/*
 * Sets up a PageAndRefreshListView whose StoryGridAdapter draws rows from a new
 * SearchResultLoader, so the static searchInput must be set before this screen is created.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalnotix.adapter.StoryGridAdapter;
import com.dalnotix.loader.SearchResultLoader;
import com.king.refresh.widget.PageAndRefreshListView;

/**
 * 搜索结果: the stories whose title holds the searched word, page by page; a row opens its detail.
 */
public class SearchResultActivity extends Activity {

	/** The searched word, URL-encoded; SearchResultLoader takes it when it is made. */
	public static String searchInput;
	/** The content type of the results (stories), for the entry a row hands to the detail. */
	String page = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		findViewById(R.id.back_button).setOnClickListener(new SearchResultBackListener(this));
		PageAndRefreshListView listView = (PageAndRefreshListView) findViewById(R.id.listView);
		// A new loader for each screen, so each one reads the searchInput set when it opens.
		listView.setAdapter(new StoryGridAdapter(this, new SearchResultLoader()));
		listView.setOnItemClickListener(new SearchResultItemClickListener(this));
	}
}
