/*
 * Passes the list's scroll state to the owner fragment's animation adapter as a flinging flag. The
 * flag is true only during a fling; idle and touch scrolling both clear it.
 */
package com.dalnotix.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class AnimationListScrollListener implements OnScrollListener {
	AnimationListScrollListener(final HomeFragment2 owner) {
		this.owner = owner;
	}
	private HomeFragment2 owner;
	@Override
	public final void onScroll(final AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 不实现
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// 当不滚动时
		case OnScrollListener.SCROLL_STATE_IDLE:
			owner.animationAdapter.setFlinging(false);
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			owner.animationAdapter.setFlinging(false);
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			owner.animationAdapter.setFlinging(true);
			break;
		}

		// Runs after every state change, including the return to idle, so visible rows are rebuilt
		// with the new flag value.
		owner.animationAdapter.notifyDataSetChanged();

	}

}
