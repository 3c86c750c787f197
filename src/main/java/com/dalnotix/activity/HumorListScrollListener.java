package com.dalnotix.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Passes the humour list's scroll state to the owner fragment's humour adapter as a flinging flag.
 * The flag is true only during a fling; idle and touch scrolling clear it, and other states leave
 * it unchanged.
 */
final class HumorListScrollListener implements OnScrollListener {
	
	HumorListScrollListener(final HomeFragment2 owner) {
		this.owner = owner;
	}
	private HomeFragment2 owner;
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		//不实现
	}
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case OnScrollListener.SCROLL_STATE_IDLE: //当不滚动时
			    
				owner.humorAdapter.setFlinging(false);
			    
			    
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				owner.humorAdapter.setFlinging(false);
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				owner.humorAdapter.setFlinging(true);
				break;
			default:
				break;
		}
		// Called after every state change, including the default branch, so visible rows redraw
		// with the current flag.
		owner.humorAdapter.notifyDataSetChanged();
	}
}
