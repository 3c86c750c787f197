package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.adapter.StoryCardAdapter;
import com.dalnotix.loader.CollectionJokeLoader;
import com.king.refresh.widget.PageAndRefreshListView;

/**
 * Lists the user's collected humour items in a paged, refreshable list with a back button and item
 * clicks. The title and listeners are set once in onCreate. Each onResume installs a new
 * StoryCardAdapter over a new CollectionJokeLoader.
 */
public class CollectionHumorListActivity extends Activity {

	private PageAndRefreshListView listView;

	private StoryCardAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_category);

		TextView titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(R.string.btn_ertonghaoxiao);

		ImageView closeButton = (ImageView) findViewById(R.id.closeButton);
		closeButton.setBackgroundResource(R.drawable.btn_top_back);
		closeButton.setOnClickListener(new CollectionHumorBackClickListener(this));

		listView = (PageAndRefreshListView) findViewById(R.id.listView);
		listView.setDivider(null);
		// The adapter is deliberately not created here; until onResume runs, the list has none.
		listView.setOnItemClickListener(new CollectionHumorItemClickListener(this));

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
		
		// Rebuilt on every resume, so the previous adapter and its loader are dropped and a new
		// pair is bound to this activity.
		adapter = new StoryCardAdapter(this, new CollectionJokeLoader(this));
		listView.setAdapter(adapter);
	}

}
