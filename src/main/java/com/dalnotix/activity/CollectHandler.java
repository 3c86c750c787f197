/*
 * Turns CollectThread's result into UI changes on the handler's thread. Code 0 shows a failure
 * toast, and code 1 sets the favorite button image from favoriteId, where the empty string means
 * not favorited. Any other code is ignored.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import com.dalnotix.R;

/**
 * （报纸详情中的）更新收藏/取消收藏图标的消息处理器
 * 
 *
 */
final class CollectHandler extends Handler {

	private NewspaperDetailActivity activity;
	/**
	 * 初始化配置
	 * @param activity
	 */
	CollectHandler (NewspaperDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			Toast.makeText(activity, "获取数据失败",
					Toast.LENGTH_SHORT).show();
			break;
		case 1:
			// 收藏
			if ("".equals(activity.favoriteId)) {
				activity.favoriteButton.setImageResource(R.drawable.news_new_favorite_no);
			} 
			else {
				activity.favoriteButton.setImageResource(R.drawable.news_collect_btn_bg);
			}
			break;
		default:
			break;
		}
	}

}
