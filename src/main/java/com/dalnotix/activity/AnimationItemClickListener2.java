/*
 * Handles a tap on a row of the animation album list by turning the row's text views into an
 * intent for AnimationPlayerActivity. The audio URL comes from the activity's downloadStore when
 * it has one, and otherwise from the row itself. Before the player opens, three calls update the
 * "animationlist" ItemStore.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.ItemStore;

/**
 * 音乐分类界面--动漫页面适配器Item点击事件
 * AnimationClassificationActivity
 *
 */
final class AnimationItemClickListener2 implements AdapterView.OnItemClickListener {
	
	private AnimationClassificationActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	AnimationItemClickListener2(AnimationClassificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// All values come from the text views AnimationAdapter filled in the clicked row.
		String aid = ((TextView) view.findViewById(R.id.subtitle_view)).getText().toString();//专辑ID
		String aname = ((TextView) view.findViewById(R.id.title_view)).getText().toString();//专辑名称
		String imageUrl = ((TextView) view.findViewById(R.id.name_view)).getText().toString();// 图片URL
		String cname = ((TextView) view.findViewById(R.id.count_view)).getText().toString();//当前集数名称
		String playNum = (String) ((TextView) view.findViewById(R.id.description_view)).getText();//播放次数
		
		TextView txt = (TextView) view.findViewById(R.id.date_view);
		// The store lookup wins. Only when it returns the empty string is the row's date_view text
		// used instead, so a stored URL for this album and type "2" overrides the row.
		String url = activity.downloadStore.findAudioUrl(aid, "2");
		if ("".equals(url)){
			url = txt.getText().toString();
		}
		
		Intent intent = new Intent();
		intent.putExtra("id", aid);
		intent.putExtra("url", url);
		intent.putExtra("cid", "0");
		intent.putExtra("name", aname);
		intent.putExtra("collection", new AudioEntry("0", aid, imageUrl, cname, aname, playNum, "2"));
		intent.putExtra("position", position);
		intent.setClass(activity, AnimationPlayerActivity.class);
		// On a fresh store, resetFlags, updateFlag("0", cname) and deleteFlagged run in this
		// order, keyed by the episode name read from the row.
		ItemStore service2 = new ItemStore(activity, "animationlist");
		service2.resetFlags();
		service2.updateFlag("0", cname);
		service2.deleteFlagged();
		
		activity.startActivity(intent);
		// This must come right after startActivity, so that the slide animation replaces the
		// default transition.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		
	}
	
}
