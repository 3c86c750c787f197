/*
 * Click listener that does nothing; the fragment argument is ignored.
 */
package com.dalnotix.activity;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	EmptyClickListener(HomeFragment home) {
	}

	public final void onClick(View v) {
	}
}
