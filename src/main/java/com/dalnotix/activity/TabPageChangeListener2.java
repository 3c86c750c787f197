/*
 * Animates HomeFragment's indicator and tab colors from the fragment's shared state:
 * indicatorWidth and indicatorOffset size one step, currentPage holds the last selected tab, and
 * indicator plus the four labels are the views changed. unit is computed once, so the fragment
 * must set those sizes before building this listener.
 */
package com.dalnotix.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * HomeFragment's twin of TabPageChangeListener: moves the indicator under the selected tab and
 * colors the tab labels when the pager page changes.
 */
final class TabPageChangeListener2 implements ViewPager.OnPageChangeListener {

	private int unit;
	private HomeFragment host;
	private int selectedColor;
	private int normalColor;

	TabPageChangeListener2(HomeFragment homeFragment) {
		this.host = homeFragment;
		// One tab step is the indicator width plus the offset on both sides, a quarter of the
		// screen; the image matrix already holds the first offset.
		unit = host.indicatorWidth + (host.indicatorOffset << 1);
		selectedColor = host.getResources().getColor(R.color.main_page_tab_text_pressed_color);
		normalColor = host.getResources().getColor(R.color.main_page_tab_text_color);
	}

	@Override
	public final void onPageSelected(int index) {
		// Only four labels exist, so index must be 0 to 3; a fifth page would throw
		// ArrayIndexOutOfBoundsException.
		TextView[] tabs = { host.tabFirst, host.tabSecond, host.tabThird, host.tabFourth };
		// For example indicatorWidth 60 and indicatorOffset 30 give unit 120, so going from tab 0
		// to tab 2 slides the indicator from 0 to 240 px.
		Animation animation = new TranslateAnimation(unit * host.currentPage, unit * index, 0, 0);
		// The old label is reset before the new one is colored, so selecting the current index
		// again leaves it in the selected color.
		tabs[host.currentPage].setTextColor(normalColor);
		tabs[index].setTextColor(selectedColor);
		// currentPage is updated before animating, so the next change starts from this page.
		host.currentPage = index;
		// FillAfter keeps the indicator at its end position after the 300 ms animation.
		animation.setFillAfter(true);
		animation.setDuration(300);
		host.indicator.startAnimation(animation);
	}

	@Override
	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

}
