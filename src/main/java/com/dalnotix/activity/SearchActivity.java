/*
 * Wires the hot-word grid to SearchAdapter over the shared items list, which HotwordLoadTask fills
 * after start, and connects the grid and the search button to their listeners.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: a search box over the server's hot words. A hot word fills the box; the search button opens
 * SearchResultActivity for the box's word.
 */
public class SearchActivity extends Activity {

	/** The hot words SearchAdapter shows. */
	List items = new ArrayList();
	/**
	 * Built over this activity, so it reads items; whoever adds to items must notify it.
	 */
	SearchAdapter adapter;
	EditText searchText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		searchText = (EditText) findViewById(R.id.autoCompleteTextView);
		GridView hotWords = (GridView) findViewById(R.id.search_GridView);
		adapter = new SearchAdapter(this);
		hotWords.setAdapter(adapter);
		hotWords.setOnItemClickListener(new HotwordClickListener(this));
		findViewById(R.id.go_search).setOnClickListener(new SearchGoClickListener(this));
		// Started last, once the adapter is set, so the words added on completion have a grid to
		// appear in.
		new HotwordLoadTask(this).execute();
	}
}
