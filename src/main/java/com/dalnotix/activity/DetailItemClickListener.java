/*
 * Opens DetailActivity for a tapped article row, passing the row's id as "aid", cid "0" and an
 * AudioEntry built from the row with type "0", then plays the shared zoom-in transition.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

final class DetailItemClickListener implements AdapterView.OnItemClickListener {
	private HomeFragment home;

	DetailItemClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Every field is cast straight from getText, so each of these five views must hold plain
		// String text or the cast throws.
		String aid = (String) ((TextView) view.findViewById(R.id.article_id))
				.getText();
		String title = (String) ((TextView) view.findViewById(R.id.article_title))
				.getText();
		String cname = (String) ((TextView) view.findViewById(R.id.cname))
				.getText();
		String keepnum = (String) ((TextView) view.findViewById(R.id.keep_num))
				.getText();
		String imgurl = (String) ((TextView) view.findViewById(R.id.imgurl))
				.getText();
		Intent intent = new Intent();
		intent.setClass(this.home.activity, DetailActivity.class);
		// The key is "aid" here, whereas the animation and book listeners send "id".
		intent.putExtra("aid", aid);
		intent.putExtra("cid", "0");
		AudioEntry collection = new AudioEntry("0", aid, imgurl, cname,
				title, keepnum, "0");
		intent.putExtra("collection", collection);
		this.home.startActivity(intent);
		// Android applies this transition only to an activity start just issued, so keep it
		// directly after startActivity(intent).
		home.activity.overridePendingTransition(
				R.anim.scale_rotate_to_center_alp, R.anim.alpha_center_to_out);
	}
}
