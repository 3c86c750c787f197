/*
 * Item click handler that opens ArticleListActivity for the tapped category, passing its id and
 * its name.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnotix.model.ImageInfo;

/**
 * Opens the articles of the tapped category, with its name.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	private CategopryActivity owner;

	CategoryItemClickListener(CategopryActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Indexes owner.items directly; the adapter reads the same list, so positions match.
		ImageInfo category = (ImageInfo) owner.items.get(position);
		Intent intent = new Intent(owner, ArticleListActivity.class);
		intent.putExtra("id", category.getId());
		intent.putExtra("name", category.getName());
		owner.startActivity(intent);
		// Called right after startActivity so that the slide-left transition applies.
		owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
