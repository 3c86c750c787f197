/*
 * Copies the tapped hot word, by grid position in SearchActivity's items, into the search box; the
 * search itself waits for the search button.
 */
package com.dalnotix.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped hot word fills the search box.
 */
final class HotwordClickListener implements AdapterView.OnItemClickListener {

	private SearchActivity activity;

	HotwordClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.searchText.setText((String) activity.items.get(position));
	}
}
