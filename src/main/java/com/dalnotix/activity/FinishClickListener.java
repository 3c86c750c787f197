package com.dalnotix.activity;

import android.app.Activity;
import android.view.View;

/**
 * Closes the font size screen (choices are stored by FontSizeChangeListener) and 我的收藏.
 */
final class FinishClickListener implements View.OnClickListener {
	private Activity activity;

	FinishClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
