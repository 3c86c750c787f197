/*
 * Finishes the newspaper collection list when its back control is clicked, with no exit animation
 * override.
 */
package com.dalnotix.activity;

import android.view.View;

final class CollectionNewsPaperBackClickListener implements View.OnClickListener {

	private CollectionNewsPaperListActivity activity;

	CollectionNewsPaperBackClickListener(CollectionNewsPaperListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
	}
}
