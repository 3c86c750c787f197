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
		// The share button's listener: it shares the story through NewspaperDetailActivity.showShare.
		NewspaperDetailActivity.showShare(activity);
		
	}

}
