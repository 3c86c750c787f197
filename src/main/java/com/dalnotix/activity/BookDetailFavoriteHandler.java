/*
 * Updates the favorite button icon after BookDetailFavoriteThread reports back. Only what 1 is
 * handled: an empty collectionId shows the add icon and any other value the filled icon. A failure
 * message (what 0) leaves the icon unchanged.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

import com.dalnotix.R;

/**
 * （故事详情中的）更新收藏/取消收藏图标的消息处理器
 * 
 */
final class BookDetailFavoriteHandler extends Handler {

	private BaseDetailActivity activity;

	/**
	 * 
	 * @param activity
	 *            DetailActivity or BookDetailActivity
	 * 
	 */
	BookDetailFavoriteHandler(BaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if ("".equals(this.activity.collectionId)) {
				this.activity.favoriteButton
						.setImageResource(R.drawable.favorite_btn_add);
			} else {
				this.activity.favoriteButton
						.setImageResource(R.drawable.favorite_btn);
			}
			break;
		default:
			break;
		}
	}

}
