/*
 * Back button handler for SettingActivity; it finishes the activity so the previous screen
 * returns.
 */
package com.dalnotix.activity;

import android.view.View;

final class SettingBackListener implements View.OnClickListener {
	private SettingActivity activity;

	SettingBackListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
