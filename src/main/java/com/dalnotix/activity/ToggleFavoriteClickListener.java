package com.dalnotix.activity;

import android.view.View;

final class ToggleFavoriteClickListener implements View.OnClickListener {
	private NewspaperDetailActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	ToggleFavoriteClickListener(NewspaperDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The share itself happens in NewspaperDetailActivity.showShare; this listener holds
		// no state.
		NewspaperDetailActivity.showShare(activity);
		
	}

}
