/*
 * Opens DetailActivity for a tapped downloaded story. It reads the story's values back from the
 * row DownloadStoryAdapter filled and sends them as an AudioEntry extra along with aid and cid.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.cache.AudioEntry;

final class StoryItemClickListener implements AdapterView.OnItemClickListener {

	private DownLoadStoryListActivity activity;

	StoryItemClickListener(DownLoadStoryListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView arg0, View view, int arg2, long arg3) {
		
		// story_title_en_tv carries the aid and story_title_bb_tv the cid, matching how
		// DownloadStoryAdapter binds them; aid_tv holds the image URL.
		String aid = (String)((TextView) view.findViewById(R.id.story_title_en_tv)).getText();
		String title = (String)((TextView) view.findViewById(R.id.story_title_tv)).getText();
		String cname = (String)((TextView) view.findViewById(R.id.time_tv)).getText();
		String keepnum = (String)((TextView) view.findViewById(R.id.count_tv)).getText();
		String imgurl = (String)((TextView) view.findViewById(R.id.aid_tv)).getText();
		String cid = (String)((TextView) view.findViewById(R.id.story_title_bb_tv)).getText();
		
		// A row with an empty aid text does nothing.
		if (!"".equals(aid)) {
			Intent intent = new Intent();
			intent.setClass(activity, DetailActivity.class);
			intent.putExtra("aid", aid);
			intent.putExtra("cid", cid);
			// Unlike the collection listeners, this entry takes the story's own cid as its first
			// argument.
			AudioEntry collection = new AudioEntry(cid, aid, imgurl, cname, title, keepnum, "0");
			intent.putExtra("collection", collection);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
	}
}
