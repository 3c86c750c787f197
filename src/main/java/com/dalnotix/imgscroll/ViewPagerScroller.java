package com.dalnotix.imgscroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Scroller with a fixed scroll duration, injected into a ViewPager through reflection.
 */
public final class ViewPagerScroller extends Scroller {
	
    private int duration = 500;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public final void attachTo(
    		final ViewPager scrollerToAttachTo, 
    		final int durationMsec) {
    	
        try {
            // If the lookup fails, the exception is swallowed and the pager keeps its own scroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            this.duration = durationMsec;
            scroller.set(scrollerToAttachTo, this);
        }
        catch (Exception e) {}
    }

    @Override
    public final void startScroll(
    		final int startX, 
    		final int startY, 
    		final int dx, 
    		final int dy) {
    	
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * The passed duration is ignored, so every scroll takes this.duration, the one given to
     * attachTo.
     */
    @Override
    public final void startScroll(
    		final int startX, 
    		final int startY, 
    		final int dx, 
    		final int dy, 
    		final int duration) {
    	
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
