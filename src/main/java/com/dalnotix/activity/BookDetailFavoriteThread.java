/*
 * Toggles the current detail item's favorite state off the UI thread. An empty collectionId means
 * not saved. In that case it copies the activity's collection into a new AudioEntry, appends it to
 * pendingItems and saves that list. Otherwise it deletes by id and type. collectionId is then set
 * to match, and BookDetailFavoriteHandler gets what 1, or what 0 if anything throws.
 */
package com.dalnotix.activity;

import android.os.Message;

import com.dalnotix.cache.AudioEntry;

/**
 * （故事详情中的）执行收藏/取消收藏的线程
 * 
 */
final class BookDetailFavoriteThread extends Thread {

	private BaseDetailActivity activity;
	
	/**
	 * 
	 * @param activity DetailActivity or BookDetailActivity
	 * 
	 */
	BookDetailFavoriteThread(BaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			if ("".equals(this.activity.collectionId)) {
				AudioEntry audio = new AudioEntry();
				audio.setAid(this.activity.collection.getAid());
				audio.setCid(this.activity.collection.getCid());
				audio.setAname(this.activity.collection.getAname());
				audio.setCname(this.activity.collection.getCname());
				audio.setImgurl(this.activity.collection.getImgurl());
				audio.setKeepnum(this.activity.collection.getKeepnum());
				audio.setType(this.activity.collection.getType());
				
				// saveAll receives the whole pendingItems list, so entries appended by earlier
				// taps are passed again.
				this.activity.pendingItems.add(audio);
				this.activity.collectionStore.saveAll(this.activity.pendingItems);
				this.activity.collectionId = "yes";
			} else {
				this.activity.collectionStore.deleteByAid(this.activity.id,this.activity.type);
				this.activity.collectionId = "";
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
