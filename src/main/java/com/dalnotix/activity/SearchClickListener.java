/*
 * Opens SearchActivity, with no extras, when the home header's search button is clicked.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;

final class SearchClickListener implements View.OnClickListener {
	private HomeFragment home;

	SearchClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(home.activity, SearchActivity.class);
		this.home.activity.startActivity(intent);
	}

}
