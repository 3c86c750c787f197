/*
 * Opens DetailActivity for a tapped search result. It reads the article id, title, name, image URL
 * and cid from the row's TextViews, then packs them into an AudioEntry together with the
 * activity's current page.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
	private SearchResultActivity activity;

	SearchResultItemClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row is StoryGridAdapter's (story_item): the values are read from the views it fills.
		String aid = (String) ((TextView)view.findViewById(R.id.article_id)).getText();
		// Each cast assumes the TextView holds a plain String; a spannable text would throw
		// ClassCastException.
		String ainfo = (String) ((TextView) view.findViewById(R.id.article_title)).getText();
		String name = (String) ((TextView)view.findViewById(R.id.cname)).getText();
		String img = (String) ((TextView)view.findViewById(R.id.imgurl)).getText();
		String cid = (String) ((TextView)view.findViewById(R.id.cid)).getText();
		
		Intent intent = new Intent();
		intent.setClass(activity, DetailActivity.class);
		intent.putExtra("aid", aid);
		// Search results pass "0" both as the cid extra and as the AudioEntry's first argument,
		// while the row's own cid goes in as the entry's third argument.
		intent.putExtra("cid", "0");
		intent.putExtra("collection", new AudioEntry("0", aid, cid, name, ainfo, img, activity.page));
		activity.startActivity(intent);
		// Overrides the default transition with the bottom slide-in and slide-out animations.
		activity.overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom);
	}
}
