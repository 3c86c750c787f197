/*
 * Screen listing one category's stories in a paged, refreshable list. onCreate reads the category
 * id and title from the intent extras, publishes the id and loading view through static fields,
 * and wires the back button and row taps to their listener classes. The rows come from a
 * StoryGridAdapter over a StoryListLoader.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.dalnotix.adapter.StoryGridAdapter;
import com.dalnotix.loader.StoryListLoader;
import com.king.refresh.widget.PageAndRefreshListView;

/**
 * Lists the stories of one category. The id and name come from the launching intent.
 */
public class StoryClassificationActivity extends Activity {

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
	 * The collection type of the entries this screen opens: "0", a story.
	 */
	String page = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares the song screen's layout, so that layout must keep the ids gifView1, closeButton,
		// titleView and listView for both screens.
		setContentView(R.layout.activity_audio_category);
		loadingGif = (GifView) this.findViewById(R.id.gifView1);

		// The intent must carry extras with id and name; without any extras the bundle is null and
		// the next line throws.
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		categoryId = bundle.getString("id");
		String name = bundle.getString("name");

		ImageView closeButton = (ImageView) this.findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);
		TextView titleView = (TextView) this.findViewById(R.id.titleView);
		titleView.setText(name);
		closeButton.setOnClickListener(new StoryClassificationCloseListener(this));

		listView = (PageAndRefreshListView) this.findViewById(R.id.listView);
		listView.setDivider(null);
		// The loader reads categoryId when it is built, so it is built after categoryId is set.
		StoryGridAdapter adapter = new StoryGridAdapter(this, new StoryListLoader());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StoryClassificationItemClickListener(this));
	}
}
