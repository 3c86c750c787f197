/*
 * Close handler for the newspaper detail screen: it finishes the activity and then sets the
 * back-in-left, back-out-right transition, which takes effect only when called right after finish.
 */
package com.dalnotix.activity;

import android.view.View;
import com.dalnotix.R;

final class DetailCloseClickListener implements View.OnClickListener {
	private NewspaperDetailActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	DetailCloseClickListener(NewspaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_in_left, R.anim.back_out_right);
	}

}
