/*
 * Keeps a cursor image under four tabs in step with the host's viewPager. When a page is selected,
 * it slides the cursor from the previous page's slot to the new one over 300 ms, colors the new
 * tab as pressed and the old one as normal, and sets the matching title. host.currentPage holds
 * the previous page between calls, and this listener updates it.
 */
package com.dalnotix.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	/**
	 * One slot's width. For example, a cursor width of 100 and an offset of 20 give unit 140,
	 * doubleUnit 280 and tripleUnit 420.
	 */
	private int unit;
	private int doubleUnit;
	private int tripleUnit;
	private HomeFragment2 host;
	private int selectedColor;
	private int normalColor;

	public TabPageChangeListener(HomeFragment2 mainFragment) {
		this.host = mainFragment;
		// The left shift doubles the offset, so the gap is counted on both sides of the cursor.
		unit = host.cursorWidth + (host.cursorOffset << 1);
		doubleUnit = unit << 1;
		tripleUnit = unit * 3;
		selectedColor = host.getResources().getColor(R.color.main_page_tab_text_pressed_color);
		normalColor = host.getResources().getColor(R.color.main_page_tab_text_color);
	}

	@Override
	public final void onPageSelected(int index) {
		Animation animation = null;
		// The start x depends on the page being left: cursorOffset when leaving page 0, otherwise
		// unit times the page index. With unit 140, going from page 2 to page 0 animates from 280
		// to 0.
		switch (index) {
		case 0:

			if (host.currentPage == 1) {
				animation = new TranslateAnimation(unit, 0, 0, 0);
				host.tabTwo.setTextColor(normalColor);
			} else if (host.currentPage == 2) {
				animation = new TranslateAnimation(doubleUnit, 0, 0, 0);
				host.tabThree.setTextColor(normalColor);
			} else if (host.currentPage == 3) {
				animation = new TranslateAnimation(tripleUnit, 0, 0, 0);
				host.tabFour.setTextColor(normalColor);
			}
			host.tabOne.setTextColor(selectedColor);
			HomeFragment2.titleText.setText(R.string.recommend);
			break;
		case 1:

			if (host.currentPage == 0) {
				animation = new TranslateAnimation(host.cursorOffset, unit, 0, 0);
				host.tabOne.setTextColor(normalColor);
			} else if (host.currentPage == 2) {
				animation = new TranslateAnimation(doubleUnit, unit, 0, 0);
				host.tabThree.setTextColor(normalColor);
			} else if (host.currentPage == 3) {
				animation = new TranslateAnimation(tripleUnit, unit, 0, 0);
				host.tabFour.setTextColor(normalColor);
			}
			host.tabTwo.setTextColor(selectedColor);
			HomeFragment2.titleText.setText(R.string.server);
			break;
		case 2:

			if (host.currentPage == 0) {
				animation = new TranslateAnimation(host.cursorOffset, doubleUnit, 0, 0);
				host.tabOne.setTextColor(normalColor);
			} else if (host.currentPage == 1) {
				animation = new TranslateAnimation(unit, doubleUnit, 0, 0);
				host.tabTwo.setTextColor(normalColor);
			} else if (host.currentPage == 3) {
				animation = new TranslateAnimation(tripleUnit, doubleUnit, 0, 0);
				host.tabFour.setTextColor(normalColor);
			}
			host.tabThree.setTextColor(selectedColor);
			HomeFragment2.titleText.setText(R.string.fun);
			break;
		case 3:

			if (host.currentPage == 0) {
				animation = new TranslateAnimation(host.cursorOffset, tripleUnit, 0, 0);
				host.tabOne.setTextColor(normalColor);
			} else if (host.currentPage == 1) {
				animation = new TranslateAnimation(unit, tripleUnit, 0, 0);
				host.tabTwo.setTextColor(normalColor);
			} else if (host.currentPage == 2) {
				animation = new TranslateAnimation(doubleUnit, tripleUnit, 0, 0);
				host.tabThree.setTextColor(normalColor);
			}
			host.tabFour.setTextColor(selectedColor);
			HomeFragment2.titleText.setText(R.string.study);
			break;
		}
		// Updated before animating, so the next call starts from this page's slot.
		host.currentPage = index;
		// A TranslateAnimation does not move the view itself. Fill-after keeps the cursor drawn at
		// its end position until the next animation.
		animation.setFillAfter(true);
		animation.setDuration(300);
		host.cursorImage.startAnimation(animation);
	}

	@Override
	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

}
