/*
 * Passes the book list's scroll state to the owner fragment's book adapter as a flinging flag. The
 * flag is true only during a fling; idle, touch scrolling and any other state clear it or leave it
 * as it is.
 */
package com.dalnotix.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class BookListScrollListener implements OnScrollListener {
	BookListScrollListener(final HomeFragment2 owner) {
		this.owner = owner;
	}
	private HomeFragment2 owner;
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 不实现
	}
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case OnScrollListener.SCROLL_STATE_IDLE: // 当不滚动时
				owner.bookAdapter.setFlinging(false);
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				owner.bookAdapter.setFlinging(false);
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				owner.bookAdapter.setFlinging(true);
				break;
			default:
				break;
		}
		// Called after every state change, including unknown states that fall to the default
		// branch, so visible rows always redraw.
		owner.bookAdapter.notifyDataSetChanged();
	}
}
