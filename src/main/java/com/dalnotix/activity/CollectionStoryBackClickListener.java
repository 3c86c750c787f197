package com.dalnotix.activity;

import android.view.View;

final class CollectionStoryBackClickListener implements View.OnClickListener {

	private CollectionStoryListActivity activity;

	CollectionStoryBackClickListener(CollectionStoryListActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View arg0) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
