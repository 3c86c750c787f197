/*
 * Handles a favorite tap on the player screen. It refreshes collectionStatus from the store by the
 * current id and type, then starts FavoriteToggleThread, which chooses add or remove from that
 * value.
 */
package com.dalnotix.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * （动画播放器中的）响应单击收藏事件的监听器
 * 
 */
final class FavoriteClickListener implements OnClickListener {

	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	FavoriteClickListener(AnimationPlayerActivity activity){
		this.activity =activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.collectionStatus = this.activity.collectionStore.findIdByAidAndType(this.activity.id, this.activity.type);
		
		new FavoriteToggleThread(this.activity).start();
	}

}
