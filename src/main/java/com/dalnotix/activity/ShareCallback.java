/*
 * Reports how a Tencent Weibo post ended as a toast, and decides from the result alone whether the
 * share screen closes.
 */
package com.dalnotix.activity;

import android.widget.Toast;

/**
 * ShareCallback: （腾讯微博分享）发送结果的回调。A post that got no result failed and the screen
 * stays for another try; a sent one closes the screen.
 */
final class ShareCallback implements com.tencent.weibo.sdk.android.c.a_2 {
	private ShareToTencentWeiBoActivity activity;

	ShareCallback(ShareToTencentWeiBoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(Object result) {
		// Only null counts as failure; any non-null result is treated as a successful post and its
		// content is not inspected.
		if (result == null) {
			Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
