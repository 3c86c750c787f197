/*
 * Pull-down handler. It starts a refresh load, which clears the list before adding the stored
 * stories again.
 */
package com.dalnotix.activity;

import com.dalnotix.effective.DropDownListView;

/**
 * Pulling the list down reads the collections again.
 */
final class CollectRefreshListener implements DropDownListView.OnDropDownListener {
	private CollectListActivity owner;

	CollectRefreshListener(CollectListActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onDropDown() {
		new CollectLoadTask(owner, true).execute();
	}
}
