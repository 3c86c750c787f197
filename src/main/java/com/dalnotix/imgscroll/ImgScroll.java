package com.dalnotix.imgscroll;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Timer;

/**
 * An infinite or finite ViewPager used to scroll through images.
 * TODO: add use case when images is of size 0.
 */
public class ImgScroll extends ViewPager {
	
    private int intervalMillis;
    private Timer timer;
    Activity activity;
    /**
     * Must not be empty once setup runs, because the adapter and dot listener take positions
     * modulo its size.
     */
    List<View> images;
    /**
     * selectedDot and currentIndex are written by DotPageListener on each page change.
     */
    int selectedDot;
    int currentIndex;

    public ImgScroll(
    		final Context context, 
    		final AttributeSet attrs) {
    	
        super(context, attrs);
        this.intervalMillis = 0;
        this.selectedDot = 0;
        this.currentIndex = 0;
    }

    /**
     * Setup the options for the ImageView carousel.
     * The auto-scroll interval is fixed at 2000 ms and the dot resources are fixed.
     * @param activity The current activity.
     * @param images The list of views to display in the carousel.
     * @param intervalMillis Not used.
     * @param dotsLayout Where to place the dots, if you set this to null, they will be disabled.
     * @param dotID Not used.
     * @param selectedDotId Not used.
     * @param normalDotId Not used.
     * @param nexArrowId Not used.
     */
    public final void setupCarousel(
    		final Activity activity, 
    		final List<View> images,
    		final int intervalMillis,
    		final LinearLayout dotsLayout,
    		final int dotID,
    		final int selectedDotId,
    		final int normalDotId,
    		final int nexArrowId)
    		 {
    	
    	
    	this.activity = activity;
        this.images = images;
        // Always 2000 ms here. startAutoScroll uses it as both the first delay and the period.
        this.intervalMillis = 2000;
        
        if (dotsLayout != null) {
        	LayoutInflater inflater = LayoutInflater.from(this.activity);
            for (int i = 0; i < this.images.size(); i++) {
                // one dot view per image
                dotsLayout.addView(inflater.inflate(2130903074, null));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,-20,0,0);
            lp.gravity = Gravity.RIGHT;
            lp.rightMargin = 40;
            dotsLayout.setLayoutParams(lp);
            // The first dot starts with the resource DotPageListener treats as active, matching
            // selectedDot = 0.
            dotsLayout.getChildAt(0).findViewById(2131230845).setBackgroundResource(2130837521);

            this.setOnPageChangeListener(new DotPageListener(this, dotsLayout, 2131230845, 2130837522, 2130837521));
        }

        this.setAdapter(new ImagePagerAdapter(this));

        // With a single image there is no auto-scroll and no touch pausing.
        if (this.images.size() > 1) { // we have more than just one image in the carousel
            ViewPagerScroller scroller = new ViewPagerScroller(this.activity);
            scroller.attachTo(this, 700);
            this.startAutoScroll();
            this.setOnTouchListener(new TouchPauseListener(this));
        }
        
        if (this.images.size() > 1) { // start in the middle, on the first image, so it can scroll both ways
        	final int infinity = Integer.MAX_VALUE / 2;
            // This is the largest multiple of images.size() not above Integer.MAX_VALUE / 2, so it
            // maps to image 0. With 4 images: 1073741823 - 3 = 1073741820.
            this.setCurrentItem(infinity - infinity % this.images.size());
        }
    }

    /**
     * Nulling the timer makes repeated calls no-ops.
     */
    public final void stopAutoScroll() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }
    
    /**
     * Call only after setupCarousel. Before that intervalMillis is 0, and Timer.schedule rejects a
     * zero period.
     */
    public final void startAutoScroll() {
        this.timer = new Timer();
        this.timer.schedule(new AutoScrollTask(this), this.intervalMillis, this.intervalMillis);
    }
}
