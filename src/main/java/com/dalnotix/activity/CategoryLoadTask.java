/*
 * AsyncTask that fetches the whole category list into owner.items in the background. On the UI
 * thread it creates the adapter on the first result, then redraws.
 */
package com.dalnotix.activity;

import android.os.AsyncTask;

import com.dalnotix.net.ApiClient;

import java.util.ArrayList;

/**
 * Loads the story categories from the server.
 */
final class CategoryLoadTask extends AsyncTask {
	private CategopryActivity owner;

	/** The categories come in one piece, so a refresh loads them as the first load does. */
	CategoryLoadTask(CategopryActivity owner, boolean refresh) {
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			// The field is replaced, not appended to, and the adapter reads owner.items live, so
			// it sees the new list.
			owner.items = new ApiClient().parseCategoryList("http://203.0.113.11/api.php?map=api_story_category");
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the list becomes empty rather than null.
			owner.items = new ArrayList();
		}
		return owner.items;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// dataLoaded 0 means no adapter yet; later loads only redraw.
		if (owner.dataLoaded == 0) {
			owner.dataLoaded = 1;
			owner.adapter = new CategoryAdapter(owner, owner);
			owner.listView.setAdapter(owner.adapter);
			owner.listView.setOnScrollListener(owner.scrollListener);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
