/*
 * Finishes whatever Activity it was built with when the back control is clicked, with no
 * transition animation.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.view.View;

final class CollectionHumorBackClickListener implements View.OnClickListener {

	private Activity activity;

	CollectionHumorBackClickListener(Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
	}
}
