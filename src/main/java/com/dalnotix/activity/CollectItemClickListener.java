package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnotix.model.ProductInfo;

/**
 * Opens the tapped collected article in the article player.
 */
final class CollectItemClickListener implements AdapterView.OnItemClickListener {
	private CollectListActivity owner;

	CollectItemClickListener(CollectListActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(owner, ArticleSingleActivity.class);
		intent.putExtra("id", ((ProductInfo) parent.getItemAtPosition(position)).getAid());
		owner.startActivity(intent);
		owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
