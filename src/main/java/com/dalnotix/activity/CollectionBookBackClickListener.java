/*
 * Finishes the book collection list on a back click, then sets back_enter and back_exit as the
 * transition for leaving it.
 */
package com.dalnotix.activity;

import android.view.View;

final class CollectionBookBackClickListener implements View.OnClickListener {

	private CollectionBookListActivity activity;

	CollectionBookBackClickListener(CollectionBookListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
