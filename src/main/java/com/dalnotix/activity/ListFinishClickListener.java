/*
 * Close button handler for the music list fragment: it finishes the host activity and then sets
 * the slide-in-left, slide-out-right exit transition.
 */
package com.dalnotix.activity;

import android.view.View;
import com.dalnotix.R;

final class ListFinishClickListener implements View.OnClickListener {
	private MusicListFragment fragment;
	/**
	 * 初始化配置
	 * @param fragment
	 */
	ListFinishClickListener(MusicListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.activity.finish();
		fragment.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
