/*
 * Finishes the Activity it holds on a back click and applies the back_enter and back_exit
 * transition for leaving it.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.view.View;

final class StoryBackClickListener implements View.OnClickListener {

	private Activity activity;

	StoryBackClickListener(Activity activity) {
		this.activity = activity;
	}
	public final void onClick(View arg0) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
