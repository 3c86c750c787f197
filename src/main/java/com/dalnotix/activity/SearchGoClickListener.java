/*
 * Reads the trimmed search text, rejects an empty one and hands the word to the results screen
 * through a static field rather than the intent.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Searches the box's word: an empty box asks for a word; otherwise the word goes URL-encoded into
 * SearchResultActivity.searchInput (the fetcher puts it in its URL as it is) and the results open.
 */
final class SearchGoClickListener implements View.OnClickListener {

	private SearchActivity activity;

	SearchGoClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String word = activity.searchText.getText().toString().trim();
		if ("".equals(word)) {
			Toast.makeText(activity, R.string.search_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			// For example "a b" becomes "a+b". Java always supports UTF-8, so the raw-word
			// fallback is not expected to run.
			SearchResultActivity.searchInput = URLEncoder.encode(word, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			SearchResultActivity.searchInput = word;
		}
		// searchInput is set before this start, since the results loader takes it when made.
		Intent intent = new Intent();
		intent.setClass(activity, SearchResultActivity.class);
		activity.startActivity(intent);
	}
}
