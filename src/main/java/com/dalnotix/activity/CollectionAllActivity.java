/*
 * My-collection landing screen. A plain ListView shows one row per section, using icons from
 * OptionResources, and clicks go to CollectionAllItemClickListener. The pause and resume hooks
 * call com.c.a.b_2 with this activity.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.net.OptionResources;

/**
 * 我的收藏页
 *
 */
public class CollectionAllActivity extends Activity {

	private ListView listView;

	String[] names = OptionResources.sectionNames;
	int[] icons = OptionResources.sectionIcons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection_all);

		TextView titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(R.string.txt_my_collection);

		listView = (ListView) this.findViewById(R.id.collectionListView);
		ImageView closeButton = (ImageView) this.findViewById(R.id.closeButton);
		closeButton.setBackgroundResource(R.drawable.btn_top_back);
		closeButton.setOnClickListener(new FinishClickListener(this));

		// The adapter is given this activity twice, as its first and third arguments, together
		// with the icon array.
		CollectionAllAdapter adapter = new CollectionAllAdapter(this, icons, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CollectionAllItemClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the b call in onResume, so the two calls bracket each time the screen is in
		// the foreground.
		com.c.a.b_2.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.c.a.b_2.b(this);
	}

}
