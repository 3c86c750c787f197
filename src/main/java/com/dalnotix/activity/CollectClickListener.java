/*
 * Click handler for the favorite button on the newspaper detail screen; each click starts a new
 * CollectThread, so the store work runs on its own thread.
 */
package com.dalnotix.activity;

import android.view.View;

final class CollectClickListener implements View.OnClickListener {
	
	private NewspaperDetailActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	CollectClickListener(NewspaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new CollectThread(activity).start();
	}

}
