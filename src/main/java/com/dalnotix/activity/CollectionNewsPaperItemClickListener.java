/*
 * Opens NewspaperDetailActivity for a clicked row of the collected newspaper list. Every value is
 * read back from TextViews in the row, not from the adapter's item.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.cache.AudioEntry;

final class CollectionNewsPaperItemClickListener implements AdapterView.OnItemClickListener {
	
	private CollectionNewsPaperListActivity activity;

	CollectionNewsPaperItemClickListener(CollectionNewsPaperListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView arg0, View view, int arg2,
			long arg3) {
		TextView id = (TextView) view.findViewById(R.id.newspaper_id);
		TextView title = (TextView) view.findViewById(R.id.newspaper_title);
		TextView sys_publishdate = (TextView) view.findViewById(R.id.update_time);
		TextView imgurl = (TextView) view.findViewById(R.id.imgurl);
		TextView brief = (TextView) view.findViewById(R.id.newspaper_brief);
		
		// Each getText() result is cast straight to String, so these views are expected to hold
		// plain String text.
		String id_text = (String) id.getText();
		String title_text = (String) title.getText();
		String sys_publishdate_text = (String) sys_publishdate.getText();
		String imgurl_text = (String) imgurl.getText();
		String brief_text = (String) brief.getText();
		
		// An empty or a null id starts nothing.
		if (!"".equals(id_text) && id_text != null) {
			Intent intent = new Intent();
			intent.setClass(activity, NewspaperDetailActivity.class);
			intent.putExtra("id", id_text);
			intent.putExtra("updatetime", sys_publishdate_text);
			intent.putExtra("brief", brief_text);
			// The AudioEntry carries the id, image URL and title, with an empty cname and a
			// keepnum of "0". Its two literal codes are what set it apart from the humour
			// listener's entry.
			AudioEntry collection = new AudioEntry("4", id_text, imgurl_text, "", title_text, "0", "4");
			intent.putExtra("collection", collection);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
	}
}
