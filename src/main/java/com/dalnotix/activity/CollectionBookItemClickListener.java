/*
 * Opens BookDetailActivity for a clicked row of the book collection list. It rebuilds the book
 * from the texts shown in that row and passes it on as an AudioEntry extra.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.cache.AudioEntry;

final class CollectionBookItemClickListener implements AdapterView.OnItemClickListener {

	private CollectionBookListActivity activity;

	CollectionBookItemClickListener(CollectionBookListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView arg0, View view, int arg2, long arg3) {

		// The row's views are read as data: info_view holds the id, name_view the image URL,
		// count_view the cname and description_view the keepnum.
		String aid = ((TextView) view.findViewById(R.id.info_view)).getText().toString();
		String title = ((TextView) view.findViewById(R.id.title_view)).getText().toString();
		String imgurl = ((TextView) view.findViewById(R.id.name_view)).getText().toString();
		String cname = (String) ((TextView) view.findViewById(R.id.count_view)).getText();
		String keepnum = (String) ((TextView) view.findViewById(R.id.description_view)).getText();

		// Rows with an empty id text are ignored, so a blank row starts nothing.
		if (!"".equals(aid)) {
			Intent intent = new Intent();
			intent.putExtra("id", aid);
			intent.putExtra("cid", "0");
			AudioEntry collection = new AudioEntry("0", aid, imgurl, cname, title, keepnum, "3");
			intent.putExtra("collection", collection);
			intent.setClass(activity, BookDetailActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}

	}
}
