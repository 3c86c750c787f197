package com.dalnotix.imgscroll;

import java.util.TimerTask;

/**
 * Timer task that advances an ImgScroll to its next page on the UI thread.
 */
final class  AutoScrollTask extends TimerTask {
	
	ImgScroll imgScroll;
	
	AutoScrollTask(final ImgScroll imgScroll) {		
		this.imgScroll = imgScroll;
	}
	
    /**
     * The Timer calls this on its own thread, so the page change is posted to the UI thread.
     */
    @Override
    public final void run() {
        this.imgScroll.activity.runOnUiThread(new PageAdvanceRunnable(this));
    }
}
