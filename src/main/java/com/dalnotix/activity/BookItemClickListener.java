package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

final class BookItemClickListener implements AdapterView.OnItemClickListener {
	private HomeFragment home;

	BookItemClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Row fields are read from the row's TextViews. The cname and keepnum casts require plain
		// String text.
		String bookId = ((TextView) view.findViewById(R.id.info_view))
				.getText().toString();
		String title = ((TextView) view.findViewById(R.id.title_view)).getText()
				.toString();
		String imgurl = ((TextView) view.findViewById(R.id.name_view)).getText()
				.toString();
		String cname = (String) ((TextView) view.findViewById(R.id.count_view))
				.getText();
		String keepnum = (String) ((TextView) view.findViewById(R.id.description_view))
				.getText();
		Intent intent = new Intent();
		intent.putExtra("id", bookId);
		intent.putExtra("cid", "0");
		// Same shape as the animation list entry, but with "3" as the last argument and no url
		// extra.
		AudioEntry collection = new AudioEntry("0", bookId, imgurl, cname, title,
				keepnum, "3");
		intent.putExtra("collection", collection);
		intent.setClass(this.home.activity, BookDetailActivity.class);
		this.home.startActivity(intent);
		// Keep this directly after startActivity so Android applies the transition to that start.
		home.activity.overridePendingTransition(
				R.anim.scale_rotate_to_center_alp, R.anim.alpha_center_to_out);
	}
}
