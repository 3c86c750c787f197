/*
 * Screen listing one category's songs in a paged, refreshable list. onCreate reads the category id
 * and title from the intent extras, publishes the id and loading view through static fields, and
 * wires the back button and row taps to their listener classes. The rows come from a
 * SongListAdapter over a MusicListLoader.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.dalnotix.adapter.SongListAdapter;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.loader.MusicListLoader;
import com.king.refresh.widget.PageAndRefreshListView;

/**
 * Lists the songs of one category. The id and name come from the launching intent.
 */
public class SongClassificationActivity extends Activity {

	private PageAndRefreshListView listView;
	/**
	 * Static: each new instance overwrites it, and the value outlives this activity.
	 */
	public static String categoryId;
	/**
	 * Static: holds the view of the most recently created instance.
	 */
	public static GifView loadingGif;
	/**
	 * The downloads, where a tapped song's local file is looked up.
	 */
	AudioStore downloader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_category);
		// Assigned before the adapter is built, so the loading view is in place before any loading
		// can start.
		loadingGif = (GifView) this.findViewById(R.id.gifView1);

		downloader = new AudioStore(this, "download");

		Intent intent = getIntent();
		// The launching intent must carry extras with id and name; without any extras the bundle
		// is null and the next line throws.
		Bundle bundle = intent.getExtras();

		categoryId = bundle.getString("id");
		String name = bundle.getString("name");

		ImageView closeButton = (ImageView) this.findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);
		TextView titleView = (TextView) this.findViewById(R.id.titleView);
		titleView.setText(name);
		closeButton.setOnClickListener(new SongClassificationCloseListener(this));

		listView = (PageAndRefreshListView) this.findViewById(R.id.listView);
		listView.setDivider(null);
		// The loader reads categoryId when it is built, so it is built after categoryId is set.
		SongListAdapter adapter = new SongListAdapter(this, new MusicListLoader(this));
		listView.setAdapter(adapter);
		// The click listener gets this activity, which is how it reaches downloader to find a
		// tapped song's file.
		listView.setOnItemClickListener(new SongClassificationItemClickListener(this));
	}
}
