package com.dalnotix.activity;

import android.view.View;

/**
 * Closes the article screen; the article goes on playing.
 */
final class CoverClickListener implements View.OnClickListener {
	private ArticleSingleActivity activity;

	CoverClickListener(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
