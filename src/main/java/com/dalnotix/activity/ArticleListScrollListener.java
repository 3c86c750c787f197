/*
 * Scroll listener that stops cover loading while the list flings, then turns it back on with a
 * redraw when the fling ends.
 */
package com.dalnotix.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Mirrors the list's scroll state onto the adapter's fling flag, as the home lists do.
 */
final class ArticleListScrollListener implements OnScrollListener {
	private ArticleListActivity owner;

	ArticleListScrollListener(ArticleListActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// The load task attaches this listener only after it creates the adapter, so the adapter
		// exists when this runs.
		owner.adapter.setFlinging(scrollState == OnScrollListener.SCROLL_STATE_FLING);
		// The redraw lets the rows on screen after a fling load their covers.
		owner.adapter.notifyDataSetChanged();
	}
}
