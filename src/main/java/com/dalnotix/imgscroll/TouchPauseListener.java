/*
 * Pauses auto-scroll while the carousel is touched: lifting the finger restarts the timer, and
 * every other touch action cancels it.
 */
package com.dalnotix.imgscroll;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses the auto-carousel on touch events.
 */
final class TouchPauseListener implements View.OnTouchListener {
	
	private ImgScroll imgScroll;

	TouchPauseListener(final ImgScroll imgScroll) {		
		this.imgScroll = imgScroll;
	}
	
    @Override
    public final boolean onTouch(
    		final View v,
    		final MotionEvent event) {
    	
    	switch (event.getAction()) {
	    	case MotionEvent.ACTION_UP:			
				this.imgScroll.startAutoScroll();
	        	break;
	        default:
	        	this.imgScroll.stopAutoScroll();
	        	break;
	            
    	}
    	
    	// Returning false leaves the event to the pager, so swiping still works.
    	return false;
    }
}
