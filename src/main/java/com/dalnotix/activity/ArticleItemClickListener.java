/*
 * Item click handler shared by list screens. It reads the tapped row's ProductInfo through the
 * adapter and opens ArticleSingleActivity with that row's aid as the "id" extra, sliding left.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnotix.model.ProductInfo;

/**
 * Opens the tapped article (of the article list or the collection list) in the article player.
 */
final class ArticleItemClickListener implements AdapterView.OnItemClickListener {
	private Activity owner;

	ArticleItemClickListener(Activity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(owner, ArticleSingleActivity.class);
		// getItemAtPosition goes through the adapter, so the rows must hold ProductInfo or this
		// cast throws.
		intent.putExtra("id", ((ProductInfo) parent.getItemAtPosition(position)).getAid());
		owner.startActivity(intent);
		// Called right after startActivity so that this transition takes effect.
		owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
