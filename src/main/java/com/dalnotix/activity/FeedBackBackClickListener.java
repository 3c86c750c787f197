/*
 * Click handler that closes FeedBackActivity with finish() and keeps the default transition, since
 * none is overridden.
 */
package com.dalnotix.activity;

import android.view.View;

final class FeedBackBackClickListener implements View.OnClickListener {
	private FeedBackActivity activity;

	FeedBackBackClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
