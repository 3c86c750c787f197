/*
 * Adds or removes the playing animation as a favorite in the background. An empty collectionStatus
 * triggers an add: the collection is copied into a new AudioEntry, appended to items and saved,
 * and the status becomes "yes". Otherwise the entry is deleted by id and type and the status
 * cleared. FavoriteIconHandler then gets what 1, or what 0 on any exception.
 */
package com.dalnotix.activity;

import android.os.Message;

import com.dalnotix.cache.AudioEntry;

/**
 * （动画播放器中的）切换收藏的线程
 * 
 */
final class FavoriteToggleThread extends Thread {

	private AnimationPlayerActivity activity;
	
	/**
	 * 
	 * @param activity AnimationPlayerActivity
	 */
	FavoriteToggleThread(AnimationPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			if ("".equals(this.activity.collectionStatus)) {
				AudioEntry audio = new AudioEntry();
				audio.setAid(this.activity.collection.getAid());
				audio.setCid(this.activity.collection.getCid());
				audio.setAname(this.activity.collection.getAname());
				audio.setCname(this.activity.collection.getCname());
				audio.setImgurl(this.activity.collection.getImgurl());
				audio.setKeepnum(this.activity.collection.getKeepnum());
				audio.setType(this.activity.collection.getType());

				// Unlike BookDetailFavoriteThread, this variant keeps the media URL with the saved
				// favorite.
				audio.setAudioUrl(this.activity.mediaUrl);

				this.activity.items.add(audio);
				this.activity.collectionStore.saveAll(this.activity.items);
				this.activity.collectionStatus = "yes";
			} else {
				this.activity.collectionStore.deleteByAid(this.activity.id,this.activity.type);
				this.activity.collectionStatus = "";
			}
			Message message = new Message();
			message.what = 1;
			this.activity.favoriteHandler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			Message message = new Message();
			message.what = 0;
			this.activity.favoriteHandler.sendMessage(message);
		}
		super.run();
	}

}
