/*
 * Lists the books of one category in a paged, refreshable list titled with the category name. The
 * id and name come from the intent extras. The list uses an ItemCardAdapter fed by a
 * BookListLoader, and clicks go to BookClassificationItemClickListener.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.adapter.ItemCardAdapter;
import com.dalnotix.loader.BookListLoader;
import com.king.refresh.widget.PageAndRefreshListView;

public class BookClassificationActivity extends Activity{

	private PageAndRefreshListView listView;
	/**
	 * Static and shared by all instances. The last created category screen's id replaces any
	 * earlier value.
	 */
	public static String categoryId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_category);
		
		Intent intent = getIntent();
		// Requires extras on the intent; a launch without them fails on the getString calls.
		Bundle bundle = intent.getExtras();
		
		categoryId = bundle.getString("id");
		String name = bundle.getString("name");

		ImageView closeButton = (ImageView)this.findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);
		TextView titleView = (TextView)this.findViewById(R.id.titleView);
		titleView.setText(name);
		closeButton.setOnClickListener(new BookClassificationCloseListener(this));
		 
		listView = (PageAndRefreshListView)this.findViewById(R.id.listView);
		listView.setDivider(null);
		// The loader is built without a reference to this activity or the category id.
		ItemCardAdapter adapter = new ItemCardAdapter(this, new BookListLoader());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BookClassificationItemClickListener(this));
		 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
