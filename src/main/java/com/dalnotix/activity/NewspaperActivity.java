/*
 * Shows a refreshable, paged list of newspaper story cards. StoryCardAdapter is fed by a
 * PaperLoader, taps go to NewspaperItemClickListener, and the back icon goes to
 * BackClickListener2.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.adapter.StoryCardAdapter;
import com.dalnotix.loader.PaperLoader;
import com.king.refresh.widget.PageAndRefreshListView;

public class NewspaperActivity extends Activity {

	private PageAndRefreshListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newspaper_layout);

		TextView titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText(R.string.paper);

		ImageView imageView = (ImageView) findViewById(R.id.backView);
		imageView.setBackgroundResource(R.drawable.icon_back_2);
		imageView.setOnClickListener(new BackClickListener2(this));

		listView = (PageAndRefreshListView) findViewById(R.id.listView);
		// A null divider removes the separator lines drawn between cards.
		listView.setDivider(null);
		StoryCardAdapter adapter = new StoryCardAdapter(this,
				new PaperLoader());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new NewspaperItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the options menu has no entries.
		return true;
	}

}
