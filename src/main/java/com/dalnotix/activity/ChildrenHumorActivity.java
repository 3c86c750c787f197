/*
 * Shows a titled, paged humour list with a back button, using the audio category layout. An
 * InfoListAdapter fed by PaperLoader2 fills the list. The back and item click listeners are the
 * same classes used by the collected-humour screen.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.adapter.InfoListAdapter;
import com.dalnotix.loader.PaperLoader2;
import com.king.refresh.widget.PageAndRefreshListView;

public class ChildrenHumorActivity extends Activity {

	private PageAndRefreshListView listView;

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
		// The adapter and loader are created once here. The collection list screens instead
		// rebuild theirs on every resume.
		InfoListAdapter adapter = new InfoListAdapter(this, new PaperLoader2());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CollectionHumorItemClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
