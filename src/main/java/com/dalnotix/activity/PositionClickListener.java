/*
 * Click listener that moves the host fragment's viewPager to the page index fixed when the
 * listener was made.
 */
package com.dalnotix.activity;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

	private int position = 0;
	private HomeFragment2 host;

	public PositionClickListener(HomeFragment2 mainFragment, int index) {
		this.host = mainFragment;
		position = index;
	}

	@Override
	public final void onClick(View v) {
		host.viewPager.setCurrentItem(position);
	}

}
