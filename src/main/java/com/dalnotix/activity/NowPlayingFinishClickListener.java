/*
 * Close button handler for the now-playing fragment: it finishes the host activity and then sets
 * the slide-in-left, slide-out-right transition, as ListFinishClickListener does.
 */
package com.dalnotix.activity;

import android.view.View;
import com.dalnotix.R;

final class NowPlayingFinishClickListener implements View.OnClickListener {
	private MusicNowPlayingFragment fragment;
	/**
	 * 初始化配置
	 * @param fragment
	 */
	NowPlayingFinishClickListener(MusicNowPlayingFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.activity.finish();
		fragment.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
