/*
 * AsyncTask that reads collected stories from the local store off the UI thread, then merges them
 * into owner.items.
 */
package com.dalnotix.activity;

import android.os.AsyncTask;

import com.dalnotix.cache.AudioStore;

import java.util.List;

/**
 * Reads the collected stories (type "0") from the save_collection store, newest first.
 */
final class CollectLoadTask extends AsyncTask {
	private CollectListActivity owner;
	private boolean refresh;

	CollectLoadTask(CollectListActivity owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new AudioStore(owner, "save_collection").queryByType("0");
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (refresh) {
			// A non-refresh load appends to whatever the list already holds.
			owner.items.clear();
		}
		owner.items.addAll((List) result);
		// The adapter and scroll listener join the list with its first load.
		if (owner.dataLoaded == 0) {
			owner.dataLoaded = 1;
			// Reuses the article row adapter, given owner.items itself.
			owner.adapter = new ArticleListAdapter(owner.items, owner);
			owner.listView.setAdapter(owner.adapter);
			owner.listView.setOnScrollListener(owner.scrollListener);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
