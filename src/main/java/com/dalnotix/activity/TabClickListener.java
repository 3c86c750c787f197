/*
 * Click handler for one HomeFragment tab label that switches the fragment's viewPager to a page
 * fixed at construction.
 */
package com.dalnotix.activity;

import android.view.View;

/**
 * HomeFragment's twin of PositionClickListener: a tab label shows the page of the index fixed at
 * construction.
 */
final class TabClickListener implements View.OnClickListener {

	private int position = 0;
	private HomeFragment host;

	TabClickListener(HomeFragment homeFragment, int index) {
		this.host = homeFragment;
		position = index;
	}

	@Override
	public final void onClick(View v) {
		// Choosing the page already shown does not make the pager call onPageSelected.
		host.viewPager.setCurrentItem(position);
	}

}
