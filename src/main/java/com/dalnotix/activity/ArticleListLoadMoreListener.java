/*
 * Click handler for the button at the end of the list. It starts a non-refresh load, which
 * requests page owner.page and appends it.
 */
package com.dalnotix.activity;

import android.view.View;

/**
 * The button at the end of the list loads the next page.
 */
final class ArticleListLoadMoreListener implements View.OnClickListener {
	private ArticleListActivity owner;

	ArticleListLoadMoreListener(ArticleListActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		new ArticleListLoadTask(owner, false).execute();
	}
}
