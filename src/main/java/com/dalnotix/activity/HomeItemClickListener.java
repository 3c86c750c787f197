/*
 * Turns a tap on a home banner image into an Intent: the banner's index selects the matching
 * entries in HomeFragment's parallel sources, urls and titles lists, and the source decides which
 * screen opens.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;

/**
 * A banner tap opens what its item names: a web page in RecommendActivity, a story in
 * DetailActivity.
 */
final class HomeItemClickListener implements View.OnClickListener {
	private DataLoadHandler handler;

	HomeItemClickListener(DataLoadHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View v) {
		HomeFragment home = this.handler.home;
		// The tapped image's banner has the item's place in the lists.
		int i = home.banners.indexOf(v.getParent());
		Intent intent = new Intent();
		// Any source other than "web" is treated as a story, so the same urls entry is passed as
		// the article id instead.
		if ("web".equals(home.sources.get(i))) {
			intent.setClass(home.activity, RecommendActivity.class);
			intent.putExtra("id", (String) home.urls.get(i));
			intent.putExtra("name", (String) home.titles.get(i));
		} else {
			intent.setClass(home.activity, DetailActivity.class);
			intent.putExtra("aid", (String) home.urls.get(i));
			intent.putExtra("cid", "0");
		}
		home.startActivity(intent);
	}
}
