/*
 * Pull-down handler. It starts a refresh load, which requests page 0 and replaces the list and the
 * page count with the result.
 */
package com.dalnotix.activity;

import com.dalnotix.effective.DropDownListView;

/**
 * Pulling the list down loads its first page again.
 */
final class ArticleListRefreshListener implements DropDownListView.OnDropDownListener {
	private ArticleListActivity owner;

	ArticleListRefreshListener(ArticleListActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onDropDown() {
		new ArticleListLoadTask(owner, true).execute();
	}
}
