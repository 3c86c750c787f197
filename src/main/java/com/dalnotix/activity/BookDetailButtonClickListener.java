/*
 * Forwards taps on the detail screen's share button to showShare() of the BaseDetailActivity it
 * was built with.
 */
package com.dalnotix.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * （故事详情中的）响应单击分享事件的监听器
 * 
 */
final class BookDetailButtonClickListener implements OnClickListener {

	private BaseDetailActivity activity;
	
	/**
	 * 
	 * @param activity DetailActivity or BookDetailActivity
	 * 
	 */
	BookDetailButtonClickListener(BaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.showShare();
	}

}
