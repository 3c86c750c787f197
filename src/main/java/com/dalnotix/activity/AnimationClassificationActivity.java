/*
 * Shows one animation category as a paged, refreshable list. The category id and name come from
 * the launching intent's extras, and the name becomes the title. An AnimationAdapter driven by an
 * AnimationListLoader fills the list, and item clicks go to AnimationItemClickListener2.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.dalnotix.adapter.AnimationAdapter;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.loader.AnimationListLoader;
import com.king.refresh.widget.PageAndRefreshListView;

public class AnimationClassificationActivity extends Activity{

	private PageAndRefreshListView listView;
	/**
	 * Static, so it is shared by every instance and holds the id of the most recently created
	 * category screen. Each onCreate overwrites it.
	 */
	public static String categoryId;
	AudioStore downloadStore;
	/**
	 * Static reference to this layout's GifView. It is reassigned on every onCreate, so it points
	 * at the latest instance's view.
	 */
	public static GifView gifView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_category);
		gifView = (GifView) this.findViewById(R.id.gifView1);

		downloadStore = new AudioStore(this, "download");

		Intent intent = getIntent();
		// The launching intent must carry extras. Without them, getExtras returns null and the
		// reads below fail.
		Bundle bundle = intent.getExtras();

		categoryId = bundle.getString("id");
		String name = bundle.getString("name");

		ImageView closeButton = (ImageView)this.findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);
		TextView titleView = (TextView)this.findViewById(R.id.titleView);
		titleView.setText(name);
		closeButton.setOnClickListener(new BackClickListener(this));

		listView = (PageAndRefreshListView)this.findViewById(R.id.listView);
		listView.setDivider(null);
		AnimationAdapter adapter = new AnimationAdapter(this, new AnimationListLoader(this));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AnimationItemClickListener2(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
