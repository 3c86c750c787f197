package com.dalnotix.activity;

import android.view.View;

final class CollectionHumorBackClickListener implements View.OnClickListener {

	private CollectionHumorListActivity activity;

	CollectionHumorBackClickListener(CollectionHumorListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
	}
}
