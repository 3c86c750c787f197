/*
 * Opens a news story from the newspaper list. The tapped row's text views supply the story's id,
 * title, update time, image URL and brief. These go to NewspaperDetailActivity as extras, along
 * with an AudioEntry built with type "4", and the new screen slides in from the right.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

/**
 * 新闻Item点击事件
 * NewspaperActivity
 *
 */
final class NewspaperItemClickListener implements AdapterView.OnItemClickListener {

	private NewspaperActivity activity;
	/**
	 * 初始化配置
	 * @param activity
	 */
	NewspaperItemClickListener(NewspaperActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		String newId = (String) ((TextView) view.findViewById(R.id.newspaper_id)).getText();
		String newTitle = (String) ((TextView) view.findViewById(R.id.newspaper_title)).getText();
		String newUpdatetime = (String) ((TextView) view.findViewById(R.id.update_time)).getText();
		String newImgUrl = (String) ((TextView) view.findViewById(R.id.imgurl))
				.getText();
		String newBrief = (String) ((TextView) view.findViewById(R.id.newspaper_brief))
				.getText();
		
		//跳转到 新闻内容页面
		Intent intent = new Intent();
		intent.setClass(activity, NewspaperDetailActivity.class);
		// The same newId goes both into this "id" extra and into the AudioEntry built below.
		intent.putExtra("id", newId);
		intent.putExtra("updatetime", newUpdatetime);
		intent.putExtra("brief", newBrief);
		// The category name is left empty and the keep count is "0"; the brief goes as a separate
		// extra.
		intent.putExtra("collection", new AudioEntry("4", newId, newImgUrl, "", newTitle, "0", "4"));
		activity.startActivity(intent);
		// Called right after startActivity, so the slide-in-right, slide-out-left animation
		// replaces the default one.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
}
