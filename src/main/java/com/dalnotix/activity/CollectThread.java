/*
 * Toggles the current story's favorite status on a background thread and reports the outcome
 * through collectHandler. An empty favoriteId means the story is not yet saved. In that case it
 * copies the collection fields, plus updateTime and brief, into a new AudioEntry, appends it to
 * comments, saves the whole list and sets favoriteId to "yes". Otherwise it deletes by id and type
 * and clears favoriteId. Any exception sends code 0 instead of 1.
 */
package com.dalnotix.activity;

import android.os.Message;
import com.dalnotix.cache.AudioEntry;

final class CollectThread extends Thread {
	private NewspaperDetailActivity activity;
	/**
	 * 初始化配置
	 * @param activity
	 */
	CollectThread (NewspaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			//收藏
			if ("".equals(activity.favoriteId)) {
				AudioEntry entry = new AudioEntry();
				entry.setAid(activity.collection.getAid());
				entry.setCid(activity.collection.getCid());
				entry.setAname(activity.collection.getAname());
				entry.setCname(activity.collection.getCname());
				entry.setImgurl(activity.collection.getImgurl());
				entry.setKeepnum(activity.collection.getKeepnum());
				entry.setType(activity.collection.getType());
				entry.setUpdateTime(activity.updateTime);
				entry.setBrief(activity.brief);
				
				activity.comments.add(entry);
				activity.collectionStore.saveAll(activity.comments);
				activity.favoriteId = "yes";
			} 
			else {
				// The delete is keyed on activity.id together with the collection's type, not on
				// collection.getAid().
				activity.collectionStore.deleteByAid(activity.id, activity.collection.getType());
				activity.favoriteId = "";
			}
			Message msg = new Message();
			msg.what = 1;
			activity.collectHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			Message msg = new Message();
			msg.what = 0;
			activity.collectHandler.sendMessage(msg);
		}
		super.run();
	}

}
