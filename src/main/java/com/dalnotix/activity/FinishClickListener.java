package com.dalnotix.activity;

import android.view.View;

/**
 * Closes the font size screen. Choices are stored by FontSizeChangeListener.
 */
final class FinishClickListener implements View.OnClickListener {
	private FontSizeActivity activity;

	FinishClickListener(FontSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
