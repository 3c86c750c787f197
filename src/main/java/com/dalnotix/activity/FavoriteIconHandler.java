/*
 * Sets the player's favorite button image after FavoriteToggleThread reports success (what 1). An
 * empty collectionStatus picks one drawable id and any other value the other. All other message
 * codes, including the failure code 0, are ignored.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

/**
 * （动画播放器中的）收藏中的图标处理器
 * 
 */
final class FavoriteIconHandler extends Handler {

	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 * 
	 */
	FavoriteIconHandler(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch(message.what){
			case 1:
				if("".equals(this.activity.collectionStatus)){
					this.activity.favoriteButton.setImageResource(2130837594);
				} else {
					this.activity.favoriteButton.setImageResource(2130837595);
				}
				break;
			default:
				break;
		}
	}

}
