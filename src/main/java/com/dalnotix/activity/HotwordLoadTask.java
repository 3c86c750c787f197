/*
 * Fetches the hot-word list off the main thread through ApiClient, then on the main thread appends
 * it to SearchActivity.items and refreshes the adapter.
 */
package com.dalnotix.activity;

import android.os.AsyncTask;

import com.dalnotix.net.ApiClient;

import java.util.List;

/**
 * Loads the hot words from the server (or their cached copy) into SearchActivity's list.
 */
final class HotwordLoadTask extends AsyncTask {

	private SearchActivity activity;

	HotwordLoadTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			return new ApiClient().parseHotwords("http://203.0.113.11/api.php?map=api_get_hotword");
		} catch (Exception e) {
			e.printStackTrace();
			// Null tells onPostExecute there is nothing to add, so the grid stays as it was.
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (result != null) {
			activity.items.addAll((List) result);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
