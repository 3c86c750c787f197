/*
 * Shows the list of main download categories. Icons come from the shared OptionResources arrays,
 * and an adapter built with them fills a plain ListView; a listener opens a category when its row
 * is tapped. PageTracker is paused and resumed with the activity.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.net.OptionResources;
import com.stats.condition.PageTracker;

// 下载列表
public class DownLoadAllActivity extends Activity {
	
	private ListView listView;

	/**
	 * These fields point at the same arrays OptionResources holds, so any change to their elements
	 * is seen through both.
	 */
	String[] titles = OptionResources.mainCategoryNames;
	int[] icons = OptionResources.mainCategoryIcons;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_download);

		TextView titleTxt = (TextView) findViewById(R.id.titletxt);
		titleTxt.setText(R.string.down_my_result);
		
		listView = (ListView) findViewById(R.id.listView1);					

		ImageView back = (ImageView) findViewById(R.id.back);
		back.setBackgroundResource(R.drawable.nav_back);
		back.setOnClickListener(new DownLoadAllBackListener(DownLoadAllActivity.this));
		// The activity is passed twice, once as context and once as a third argument the adapter
		// keeps for itself.
		DownLoadAllAdapter adapter = new DownLoadAllAdapter(DownLoadAllActivity.this,icons,DownLoadAllActivity.this);
		listView.setAdapter(adapter);
		// Row clicks are handled by a separate listener that holds this activity.
		listView.setOnItemClickListener(new DownLoadAllItemClickListener(
				DownLoadAllActivity.this));
		
	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with PageTracker.onResume below so each visit is tracked once.
		PageTracker.onPause(this);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		PageTracker.onResume(this); 
	}

	

}
