/*
 * Starts AnimationPlayerActivity for a tapped row of the animation collection list. It reads the
 * item's data back from six TextViews in the row rather than from an adapter. An AudioEntry built
 * from those values is sent as the "collection" extra, beside the id and URL.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

final class CollectionAnimationItemClickListener implements
		AdapterView.OnItemClickListener {
	private CollectionAnimationListActivity activity;

	CollectionAnimationItemClickListener(
			CollectionAnimationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		// The row layout must contain all six of these views; a missing one gives null and a
		// NullPointerException. Note that name_view carries the image URL, count_view the cname
		// and date_view the URL.
		String aid = ((TextView) paramView.findViewById(R.id.subtitle_view)).getText().toString();
		String title = ((TextView) paramView.findViewById(R.id.title_view)).getText().toString();
		String image_url = ((TextView) paramView.findViewById(R.id.name_view)).getText().toString();
		String cname = (String) ((TextView) paramView.findViewById(R.id.count_view)).getText();
		String play_num = (String) ((TextView) paramView.findViewById(R.id.description_view)).getText();
		TextView urlView = (TextView) paramView.findViewById(R.id.date_view);
		// Rows with an empty id can't be played, so the tap is ignored.
		if (!"".equals(aid)) {
			String url = urlView.getText().toString();
			Intent intent = new Intent();
			intent.putExtra("id", aid);
			intent.putExtra("url", url);
			intent.putExtra("cid", "0");
			intent.putExtra("collection", new AudioEntry("0", aid,
				image_url, cname, title, play_num, "2"));
			intent.setClass(this.activity, AnimationPlayerActivity.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from,
					R.anim.out_to);
		}
	}
}
