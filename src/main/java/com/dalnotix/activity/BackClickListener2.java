package com.dalnotix.activity;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
	
	private NewspaperActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	BackClickListener2(NewspaperActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Closes the screen with the default transition.
		activity.finish();
	}

}
