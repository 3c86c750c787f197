/*
 * Closes the AnimationClassificationActivity when the view is clicked. It replaces the default
 * closing animation with out_to_left and in_from_right.
 */
package com.dalnotix.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private AnimationClassificationActivity activity;

	BackClickListener(AnimationClassificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
		// Called right after finish() so that the custom pair applies to this closing transition.
		this.activity.overridePendingTransition(R.anim.out_to_left,
				R.anim.in_from_right);
	}
}
