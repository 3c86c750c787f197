/*
 * Pager adapter serving ready-made views from a list; the view itself is the page key, so
 * isViewFromObject is a plain identity check.
 */
package com.dalnotix.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * A fragment's pager over a fixed list of page views: a page is added when the pager shows it and
 * removed when the pager lets it go.
 */
final class ViewPagerAdapter2 extends PagerAdapter {

	private List pages;

	/**
	 * The fragment is not kept; the list is held by reference, so getCount always reads its
	 * current size.
	 */
	ViewPagerAdapter2(Fragment fragment, List pages) {
		this.pages = pages;
	}

	@Override
	public final int getCount() {
		return this.pages.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) this.pages.get(position), 0);
		return this.pages.get(position);
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
}
