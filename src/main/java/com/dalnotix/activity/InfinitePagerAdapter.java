/*
 * Serves PowerSplashActivity's page views to a ViewPager that reports an effectively endless
 * count, mapping each position onto a page by remainder. With 3 pages, position 7 shows page 1 and
 * position 8 page 2.
 */
package com.dalnotix.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * The intro pages repeat without end: a position picks page position % size, so the start at 300
 * can be swiped either way.
 */
final class InfinitePagerAdapter extends PagerAdapter {

	private List pages;

	InfinitePagerAdapter(PowerSplashActivity activity) {
		this.pages = activity.pageViews;
	}

	@Override
	public final int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		View page = (View) this.pages.get(position % this.pages.size());
		// A page shown at another position is still attached there; move it here.
		((ViewPager) container).removeView(page);
		((ViewPager) container).addView(page, 0);
		return page;
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
	}
}
