/*
 * Lists the user's collected books in a paged, refreshable list with a back button and item
 * clicks. onCreate builds the static parts only. Each onResume installs a new ItemCardAdapter over
 * a new CollectionBookLoader, replacing whatever adapter the list had.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.adapter.ItemCardAdapter;
import com.dalnotix.loader.CollectionBookLoader;
import com.king.refresh.widget.PageAndRefreshListView;

public class CollectionBookListActivity extends Activity {

	private PageAndRefreshListView listView; //列表

	private ItemCardAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_category);

		ImageView closeButton = (ImageView) findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);

		TextView titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(getResources().getString(R.string.txt_my_collection_book).toString());

		closeButton.setOnClickListener(new CollectionBookBackClickListener(this));

		listView = (PageAndRefreshListView) findViewById(R.id.listView);
		listView.setDivider(null);
		// No adapter is set yet; onResume supplies it every time the screen comes back to the
		// front.
		listView.setOnItemClickListener(new CollectionBookItemClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		com.c.a.b_2.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.c.a.b_2.b(this);
		
		// A new adapter and loader are made on every resume, so the list contents come from a
		// fresh loader bound to this activity each time.
		adapter = new ItemCardAdapter(this, new CollectionBookLoader(this));
		listView.setAdapter(adapter);
	}

}
