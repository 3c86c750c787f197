/*
 * Opens a download list screen for the tapped category row. Positions 0, 1 and 2 start the story,
 * song and animation download lists, and other positions do nothing.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class DownLoadAllItemClickListener implements AdapterView.OnItemClickListener {
	private DownLoadAllActivity activity;

	DownLoadAllItemClickListener(DownLoadAllActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView paramAdapterView,
			View paramView, int position, long paramLong) {
		// The cases follow row order, so reordering the adapter's items changes which screen each
		// row opens.
		switch (position) {
		case 0:
			Intent intent = new Intent();
			intent.setClass(this.activity, DownLoadStoryListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 1:
			intent = new Intent();
			intent.setClass(this.activity, DownLoadSongListActivity.class);
			this.activity.startActivity(intent);
			break;
		case 2:
			intent = new Intent();
			intent.setClass(this.activity,
					DownLoadAnimationLostActivity.class);
			this.activity.startActivity(intent);
			break;
		}
	}
}
