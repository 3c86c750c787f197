/*
 * Keeps the intro's page dots in step with the ViewPager: on each selection it stores the page in
 * the static pageIndex and redraws every dot.
 */
package com.dalnotix.activity;

import android.support.v4.view.ViewPager;

/**
 * Marks the dot of the page shown; pageIndex keeps that page.
 */
final class SplashPageChangeListener implements ViewPager.OnPageChangeListener {

	private PowerSplashActivity activity;

	SplashPageChangeListener(PowerSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position) {
		// The modulo folds any position onto a dot; for example position 5 with 4 dots gives index
		// 1, so exactly one dot is marked.
		PowerSplashActivity.pageIndex = position % this.activity.dots.length;
		for (int i = 0; i < this.activity.dots.length; i++) {
			this.activity.dots[i].setBackgroundResource(i == PowerSplashActivity.pageIndex
					? R.drawable.indicator_selected : R.drawable.indicator_unselected);
		}
	}

	@Override
	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
