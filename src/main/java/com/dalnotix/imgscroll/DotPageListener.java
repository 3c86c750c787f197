/*
 * Keeps the dot row in step with the pager: each page selection turns the pager position into an
 * image index, switches the active background from the last marked dot to the new one and stores
 * both in the shared ImgScroll fields.
 */
package com.dalnotix.imgscroll;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

final class DotPageListener implements ViewPager.OnPageChangeListener {
	
	private ImgScroll imgScroll;
	private final LinearLayout dotLayout;
	private final int dotViewId;
	private final int inactiveDotRes;
	private final int activeDotRes;
	
	DotPageListener(
			final ImgScroll imgScroll,
			final LinearLayout dotLayout,
			final int dotViewId,
			final int inactiveDotRes,
			final int activeDotRes) {
		
		this.imgScroll = imgScroll;
		this.dotLayout = dotLayout;
		this.dotViewId = dotViewId;
		this.inactiveDotRes = inactiveDotRes;
		this.activeDotRes = activeDotRes;
	}
	
    @Override
    public final void onPageSelected(
    		final int index) {
    	
        // The pager reports positions up to Integer.MAX_VALUE, so the modulo maps them back onto a
        // dot; with 3 images, position 7 selects dot 1.
        this.imgScroll.currentIndex = index % this.imgScroll.images.size();
        this.dotLayout.getChildAt(this.imgScroll.selectedDot).findViewById(this.dotViewId).setBackgroundResource(this.inactiveDotRes);
        this.dotLayout.getChildAt(this.imgScroll.currentIndex).findViewById(this.dotViewId).setBackgroundResource(this.activeDotRes);
        this.imgScroll.selectedDot = this.imgScroll.currentIndex;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
