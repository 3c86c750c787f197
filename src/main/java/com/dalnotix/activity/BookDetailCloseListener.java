/*
 * Closes a detail screen on tap by finishing the given Activity, then swapping its exit animation
 * for the right-push pair. It takes any Activity, so one listener type serves both detail screens.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.dalnotix.R;

/**
 * （故事详情中的）响应关闭事件的监听器
 * 
 */
final class BookDetailCloseListener implements OnClickListener {
	
	private Activity activity;
	
	/**
	 * 
	 * @param activity DetailActivity or BookDetailActivity
	 * 
	 */
	BookDetailCloseListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		this.activity.finish();
		this.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
