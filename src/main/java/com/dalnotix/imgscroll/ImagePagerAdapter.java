/*
 * Supplies the pager's pages from the ImgScroll image list, mapping every position onto an image
 * by modulo so one list of views repeats without end; views are reused rather than created, and
 * destroyItem leaves them attached.
 */
package com.dalnotix.imgscroll;

import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

final class ImagePagerAdapter extends PagerAdapter {
	
	private ImgScroll imgScroll;
	
	ImagePagerAdapter(final ImgScroll imgScroll) {
		this.imgScroll = imgScroll;
	}

	@Override
	public final int getCount() {
        // A single image gives one page; more than one gives Integer.MAX_VALUE positions, which
        // makes the carousel look endless.
        if (this.imgScroll.images.size() == 1) {
            return this.imgScroll.images.size();
        }
        else {
            return Integer.MAX_VALUE;
        }
	}

	@Override
	public final boolean isViewFromObject(
    		final View view, 
    		final Object object) {
    	
        return view == object;
    }

	@Override
	 public final Object instantiateItem(
			 final View container, 
			 final int position) {
    	
		// once every image is attached, detach the requested one before adding it again
        if (((ViewPager) container).getChildCount() == this.imgScroll.images.size()) {
            ((ViewPager) container).removeView(this.imgScroll.images.get(position % this.imgScroll.images.size()));
        }

        ((ViewPager) container).addView(this.imgScroll.images.get(position % this.imgScroll.images.size()), 0);

        // The view itself is the key object, which is why isViewFromObject compares by identity.
        return this.imgScroll.images.get(position % this.imgScroll.images.size());
    }

    @Override
    public final void destroyItem(
    		final View container,
    		final int position,
    		final Object object) {}
}
