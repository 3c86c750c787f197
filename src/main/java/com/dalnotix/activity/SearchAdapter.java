/*
 * Adapts the search activity's items list into rows of the search_item layout, reading each item
 * as a String. Rows are recycled with a SearchItemHolder kept in the view tag, so findViewById
 * runs only when a row is first inflated.
 */
package com.dalnotix.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.dalnotix.R;

/**
 * List适配器
 *
 */
public final class SearchAdapter extends BaseAdapter {

	private SearchActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	public SearchAdapter(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return activity.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The items list must hold only strings; any other type throws ClassCastException here.
		String entry = (String) activity.items.get(position);
		SearchItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.search_item, null);

			holder = new SearchItemHolder();
			holder.text = (TextView) convertView.findViewById(R.id.search_item_text);
			// The tag is what lets the else branch get the holder back when Android recycles this
			// row.
			convertView.setTag(holder);
		} 
		else {
			holder = (SearchItemHolder) convertView.getTag();
		}
		holder.text.setText(entry);
		
		return convertView;
	}


}
