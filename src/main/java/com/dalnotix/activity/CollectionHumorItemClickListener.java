/*
 * Opens NewspaperDetailActivity for a clicked humour row. It takes the id, title, update time,
 * image URL and brief from the row's ProductInfo and wraps them in an AudioEntry extra.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnotix.cache.AudioEntry;
import com.dalnotix.model.ProductInfo;

final class CollectionHumorItemClickListener implements AdapterView.OnItemClickListener {

	private Activity activity;

	CollectionHumorItemClickListener(Activity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The humour list and the collected humour list fill their rows with other view ids, so
		// the row's item is read.
		ProductInfo item = (ProductInfo) parent.getItemAtPosition(position);
		
		String id_text = item.getAid();
		String title_text = item.getTitle();
		String sys_publishdate_text = item.getUpdateTime();
		String imgurl_text = item.getImgurl();
		String brief_text = item.getBrief();
		
		// Both an empty and a null aid leave the click unhandled. The equals call is made on the
		// literal, so a null aid reaches the second test without failing.
		if (!"".equals(id_text) && id_text != null) {
			Intent intent = new Intent();
			intent.setClass(activity, NewspaperDetailActivity.class);
			intent.putExtra("id", id_text);
			intent.putExtra("updatetime", sys_publishdate_text);
			intent.putExtra("brief", brief_text);
			// The entry gets no cname and a keepnum of "0". The update time and brief travel only
			// as separate extras.
			AudioEntry collection = new AudioEntry("5", id_text, imgurl_text, "", title_text, "0", "5");
			intent.putExtra("collection", collection);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
	}
}
