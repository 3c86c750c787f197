/*
 * Closes the about screen when its back control is clicked, by finishing the AboutUsActivity it
 * holds.
 */
package com.dalnotix.activity;

import android.view.View;

final class AboutUsBackClickListener implements View.OnClickListener {

	private AboutUsActivity activity;

	AboutUsBackClickListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
	}
}
