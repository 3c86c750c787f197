/*
 * Opens a collection list screen for the tapped category row, choosing the target activity by row
 * position. Positions 0 to 5 start the story, song, animation, book, newspaper and humor list
 * activities, in that order, and any other position does nothing.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CollectionAllItemClickListener implements AdapterView.OnItemClickListener {
	private CollectionAllActivity activity;

	CollectionAllItemClickListener(CollectionAllActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent,
			View view, int position, long id) {
		// The cases follow row order. For example, a tap on the third row gives position 2 and
		// starts CollectionAnimationListActivity.
		switch (position) {
		case 0:
			Intent intent = new Intent();
			intent.setClass(this.activity, CollectionStoryListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 1:
			intent = new Intent();
			intent.setClass(this.activity, CollectionSongListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 2:
			intent = new Intent();
			intent.setClass(this.activity,
					CollectionAnimationListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 3:
			intent = new Intent();
			intent.setClass(this.activity, CollectionBookListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 4:
			intent = new Intent();
			intent.setClass(this.activity,
					CollectionNewsPaperListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 5:
			intent = new Intent();
			intent.setClass(this.activity, CollectionHumorListActivity.class);
			this.activity.startActivity(intent);
			break;
		}
	}
}
