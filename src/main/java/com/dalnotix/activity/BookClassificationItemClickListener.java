/*
 * Opens the book detail screen for a tapped classification row. The row's values are read back
 * from the row's own text views. They are then sent as the "id" extra, a fixed "cid" of "0", and
 * an AudioEntry under "collection", and BookDetailActivity starts with a bottom-push transition.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

/**
 * （故事分类中的）响应单击条目事件的监听器
 * 
 */
final class BookClassificationItemClickListener implements OnItemClickListener {

	private BookClassificationActivity activity;
	
	/**
	 * 
	 * @param activity BookClassificationActivity
	 * 
	 */
	BookClassificationItemClickListener(BookClassificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
		// Data comes from the row's views, not the adapter, so every row must fill these ids. Note
		// the mapping: info_view holds the id, description_view keepnum, name_view the image URL
		// and count_view the cname.
		TextView id = (TextView) view.findViewById(R.id.info_view);
		TextView title = (TextView) view.findViewById(R.id.title_view);
		TextView keepnum = (TextView) view.findViewById(R.id.description_view);
		TextView imgurl = (TextView) view.findViewById(R.id.name_view);
		TextView cname = (TextView) view.findViewById(R.id.count_view);

		String aidText = id.getText().toString();
		String titleText = title.getText().toString();
		String keepnumText = keepnum.getText().toString();
		String imgurlText = (String) imgurl.getText();
		String cnameText = (String) cname.getText();

		Intent intent = new Intent();
		intent.putExtra("id", aidText);
		intent.putExtra("cid", "0");
		AudioEntry audio = new AudioEntry("0", aidText, keepnumText, imgurlText, titleText, cnameText,"3");
		intent.putExtra("collection", audio);
		intent.setClass(this.activity, BookDetailActivity.class);
		this.activity.startActivity(intent);
		this.activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
	}

}
