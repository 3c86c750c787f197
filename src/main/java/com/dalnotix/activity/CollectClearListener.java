/*
 * Click handler that deletes each listed story from the save_collection store under type "0", then
 * empties the list and redraws.
 */
package com.dalnotix.activity;

import android.view.View;

import com.dalnotix.cache.AudioStore;
import com.dalnotix.model.ProductInfo;

/**
 * Removes every collected story from the store and the list.
 */
final class CollectClearListener implements View.OnClickListener {
	private CollectListActivity owner;

	CollectClearListener(CollectListActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		AudioStore store = new AudioStore(owner, "save_collection");
		for (Object item : owner.items) {
			// Only the entries in the list now are removed, matched by aid and type.
			store.deleteByAidAndType(((ProductInfo) item).getAid(), "0");
		}
		owner.items.clear();
		owner.adapter.notifyDataSetChanged();
	}
}
