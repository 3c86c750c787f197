/*
 * Finishes the song collection list on a back click, then sets back_enter and back_exit as the
 * transition for leaving it.
 */
package com.dalnotix.activity;

import android.view.View;

final class CollectionSongBackClickListener implements View.OnClickListener {
	
	private CollectionSongListActivity activity;

	CollectionSongBackClickListener(CollectionSongListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
