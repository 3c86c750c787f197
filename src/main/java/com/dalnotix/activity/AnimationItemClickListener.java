package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

final class AnimationItemClickListener implements AdapterView.OnItemClickListener {
	private HomeFragment home;

	AnimationItemClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The id comes from the row's cid view and is sent both as the "id" extra and as the
		// AudioEntry id.
		String aid = ((TextView) view.findViewById(R.id.cid)).getText()
				.toString();
		String title = ((TextView) view.findViewById(R.id.name)).getText()
				.toString();
		String targetSource = ((TextView) view.findViewById(R.id.source))
				.getText().toString();
		// Author and image are cast to String, so those views must hold plain String text.
		String targetAuthor = (String) ((TextView) view.findViewById(R.id.author))
				.getText();
		String targetImageUrl = (String) ((TextView) view.findViewById(R.id.image))
				.getText();
		String videoUrl = ((TextView) view.findViewById(R.id.vidUrl))
				.getText().toString();
		Intent intent = new Intent();
		intent.putExtra("id", aid);
		intent.putExtra("url", videoUrl);
		intent.putExtra("cid", "0");
		intent.putExtra("name", title);
		AudioEntry collection = new AudioEntry("0", aid, targetSource,
				targetAuthor, title, targetImageUrl, "2");
		intent.putExtra("collection", collection);
		// For this list, cid is "0" and the last AudioEntry argument is "2".
		intent.setClass(this.home.activity, AnimationPlayerActivity.class);
		this.home.startActivity(intent);
		home.activity.overridePendingTransition(
				R.anim.scale_rotate_to_center_alp, R.anim.alpha_center_to_out);
	}

}
