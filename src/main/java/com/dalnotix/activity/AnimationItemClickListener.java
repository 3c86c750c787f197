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
		// The values are read from the views AnimationAdapter fills. The id comes from the row's
		// subtitle view and is sent both as the "id" extra and as the AudioEntry id.
		String aid = ((TextView) view.findViewById(R.id.subtitle_view)).getText()
				.toString();
		String title = ((TextView) view.findViewById(R.id.title_view)).getText()
				.toString();
		String imageUrl = ((TextView) view.findViewById(R.id.name_view))
				.getText().toString();
		// The episode name and play count are cast to String, so those views must hold plain
		// String text.
		String cname = (String) ((TextView) view.findViewById(R.id.count_view))
				.getText();
		String playNum = (String) ((TextView) view.findViewById(R.id.description_view))
				.getText();
		String videoUrl = ((TextView) view.findViewById(R.id.date_view))
				.getText().toString();
		Intent intent = new Intent();
		intent.putExtra("id", aid);
		intent.putExtra("url", videoUrl);
		intent.putExtra("cid", "0");
		intent.putExtra("name", title);
		AudioEntry collection = new AudioEntry("0", aid, imageUrl,
				cname, title, playNum, "2");
		intent.putExtra("collection", collection);
		// For this list, cid is "0" and the last AudioEntry argument is "2".
		intent.setClass(this.home.activity, AnimationPlayerActivity.class);
		this.home.startActivity(intent);
		home.activity.overridePendingTransition(
				R.anim.scale_rotate_to_center_alp, R.anim.alpha_center_to_out);
	}

}
