/*
 * Item click handler for collected stories. It reads the story's fields from the tapped row's text
 * views and opens DetailActivity, zooming in, with aid, cid and a rebuilt AudioEntry.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.cache.AudioEntry;

final class CollectionStoryItemClickListener implements AdapterView.OnItemClickListener {

	private CollectionStoryListActivity activity;

	CollectionStoryItemClickListener(CollectionStoryListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView arg0, View view, int arg2, long arg3) {
		
		// The ids StoryGridAdapter fills from the collected row.
		String aid = ((TextView) view.findViewById(R.id.article_id)).getText().toString();
		String title = ((TextView) view.findViewById(R.id.article_title)).getText().toString();
		String cname = ((TextView) view.findViewById(R.id.cname)).getText().toString();
		String keepnum = ((TextView) view.findViewById(R.id.keep_num)).getText().toString();
		String imgurl = ((TextView) view.findViewById(R.id.imgurl)).getText().toString();
		String cid = ((TextView) view.findViewById(R.id.cid)).getText().toString();
		
		// A row with an empty aid does nothing.
		if (!"".equals(aid)) {
			Intent intent = new Intent();
			intent.setClass(activity, DetailActivity.class);
			intent.putExtra("aid", aid);
			intent.putExtra("cid", cid);
			// Type "0" marks a story, the type the collection screens query and delete by.
			AudioEntry collection = new AudioEntry(cid, aid, imgurl, cname, title, keepnum, "0");
			// Put as an extra, which requires AudioEntry to be Serializable or Parcelable.
			intent.putExtra("collection", collection);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
	}
}
