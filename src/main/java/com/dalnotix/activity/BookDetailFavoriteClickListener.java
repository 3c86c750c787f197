/*
 * Handles a favorite tap on a detail screen. It first looks up the stored favorite id for the
 * current item id and type, then starts BookDetailFavoriteThread, which adds or removes based on
 * that id.
 */
package com.dalnotix.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * （故事详情中的）响应单击收藏/取消收藏事件的监听器
 * 
 */
final class BookDetailFavoriteClickListener implements OnClickListener {
	
	private BaseDetailActivity activity;
	
	/**
	 * 
	 * @param activity DetailActivity or BookDetailActivity
	 * 
	 */
	BookDetailFavoriteClickListener(BaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.collectionId = this.activity.collectionStore.findIdByAidAndType(activity.id, this.activity.type);
		
		new BookDetailFavoriteThread(this.activity).start();
	}

}
