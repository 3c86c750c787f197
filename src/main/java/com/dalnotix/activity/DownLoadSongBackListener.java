/*
 * Closes the downloaded songs screen on a back click, then overrides the transition so it slides
 * in from the left and out to the right.
 */
package com.dalnotix.activity;

import android.view.View;

import com.dalnotix.R;

final class DownLoadSongBackListener implements View.OnClickListener {
	private DownLoadSongListActivity activity;

	DownLoadSongBackListener(DownLoadSongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
		this.activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
}
