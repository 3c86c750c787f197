/*
 * Back button handler for SearchResultActivity; it finishes the activity so the previous screen
 * returns.
 */
package com.dalnotix.activity;

import android.view.View;

final class SearchResultBackListener implements View.OnClickListener {
	private SearchResultActivity activity;

	SearchResultBackListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
