/*
 * AsyncTask that fetches one page for owner.articleId in the background and merges it into
 * owner.articles on the UI thread. owner.page counts the pages already loaded. The first result
 * also attaches the adapter and the scroll listener.
 */
package com.dalnotix.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.dalnotix.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a page of the articles of the id from the server: the first one again on a refresh, else
 * the next one. An empty page is the end of the list.
 */
final class ArticleListLoadTask extends AsyncTask {
	private ArticleListActivity owner;
	private boolean refresh;

	ArticleListLoadTask(ArticleListActivity owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			// Pages are counted from 0: with two pages loaded, page is 2, and the next request
			// asks for page 2.
			return new ApiClient().parseStoryPage("http://203.0.113.11/api.php?map=api_story_entry&cid="
					+ owner.articleId + "&page=" + (refresh ? 0 : owner.page));
		} catch (Exception e) {
			e.printStackTrace();
			// A failed request looks like an empty page: "no more" on load-more, and an emptied
			// list on refresh.
			return new ArrayList();
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		List articles = (List) result;
		if (refresh) {
			owner.articles.clear();
			// The reset comes before the add, so a non-empty refresh leaves page at 1.
			owner.page = 0;
		}
		if (!articles.isEmpty()) {
			owner.articles.addAll(articles);
			owner.page++;
		} else if (!refresh) {
			// A refresh that comes back empty shows no toast and leaves the list empty.
			Toast.makeText(owner, "没有更多文章了", Toast.LENGTH_SHORT).show();
		}
		// The adapter and scroll listener join the list with its first page.
		if (owner.dataLoaded == 0) {
			owner.dataLoaded = 1;
			owner.adapter = new ArticleListAdapter(owner.articles, owner);
			owner.listView.setAdapter(owner.adapter);
			owner.listView.setOnScrollListener(owner.scrollListener);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
