/*
 * Share-result callback that only shows a short toast for success, failure or cancel. The response
 * and the error details are not read.
 */
package com.dalnotix.activity;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tells how a QQ or Qzone share ended.
 */
final class ArticleUiListener implements IUiListener {
	private ArticleSingleActivity activity;

	ArticleUiListener(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete(Object response) {
		Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onError(UiError error) {
		Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		Toast.makeText(activity, "分享已取消", Toast.LENGTH_SHORT).show();
	}
}
