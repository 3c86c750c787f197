/*
 * Closes the downloads category screen on a back click, with the default exit animation since no
 * transition is overridden.
 */
package com.dalnotix.activity;

import android.view.View;

final class DownLoadAllBackListener implements View.OnClickListener {
	private DownLoadAllActivity activity;

	DownLoadAllBackListener(DownLoadAllActivity parentActivity) {
		this.activity = parentActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
