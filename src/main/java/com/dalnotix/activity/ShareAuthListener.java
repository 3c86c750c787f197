/*
 * Turns a failed Tencent Weibo sign-in into a short toast; the activity argument is accepted but
 * only the context is kept.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.widget.Toast;

import com.tencent.weibo.sdk.android.component.a.AuthListener;

/**
 * ShareAuthListener: （腾讯微博分享）授权结果的监听器。The share screen closes as sign-in starts, so
 * the application context shows the result.
 */
final class ShareAuthListener implements AuthListener {
	private final Context context;

	ShareAuthListener(ShareToTencentWeiBoActivity activity, Context context) {
		this.context = context;
	}

	@Override
	public final void onAuthFail(int result, String err) {
		// The result code and error text are not shown, so every failure gives the same message.
		Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
	}
}
