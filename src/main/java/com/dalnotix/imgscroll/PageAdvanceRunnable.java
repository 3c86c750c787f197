/*
 * Posted to the UI thread by AutoScrollTask; moves the carousel to the next page.
 */
package com.dalnotix.imgscroll;

final class PageAdvanceRunnable implements Runnable {

	private AutoScrollTask task;

	PageAdvanceRunnable(final AutoScrollTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.imgScroll.setCurrentItem(this.task.imgScroll.getCurrentItem() + 1);
	}
}
