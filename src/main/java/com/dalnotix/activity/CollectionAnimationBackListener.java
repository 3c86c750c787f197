/*
 * Closes the animation collection list on a back click. The exit slides in from the left and out
 * to the right.
 */
package com.dalnotix.activity;

import android.view.View;

import com.dalnotix.R;

final class CollectionAnimationBackListener implements View.OnClickListener {
	private CollectionAnimationListActivity activity;

	CollectionAnimationBackListener(CollectionAnimationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
		// Called right after finish so the exit uses these animations instead of the default.
		this.activity.overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}
}
