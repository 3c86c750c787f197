/*
 * Click handler that closes the given activity by calling finish, with no custom transition.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
	
	private Activity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	BackClickListener2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
