/*
 * Deletes a confirmed downloaded story by removing its store entry, looked up by aid, and its mp3
 * file, then rebuilds the story list.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.support.v4.b.a_2;

import com.dalnotix.loader.DownloadStoryLoader;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.DownloadActivity;

final class DeleteStoryConfirmListener implements DialogInterface.OnClickListener  {
	
	private DeleteStoryClickListener clickListener;
	private final ProductInfo story;

	DeleteStoryConfirmListener(DeleteStoryClickListener clickListener, ProductInfo story) {
		this.clickListener = clickListener;
		this.story = story;
	}

	public final void onClick(DialogInterface dialog, int button) {
		clickListener.adapter.downloadDao.deleteByAid(story.getAid(), "0");
		String dir = DownloadActivity.getStorageDir("wanhuatong_story");
		// Story files are named by title, not by aid, so a story titled "Moon" maps to "<storage
		// dir>/Moon.mp3".
		String filename = dir + "/" + story.getTitle() + ".mp3";
		a_2.deleteFile(filename);
		// A new adapter with a new DownloadStoryLoader replaces the old one, so the list is
		// refilled only after the entry and the file are gone.
		clickListener.adapter.activity.adapter  = new DownloadStoryAdapter(
				clickListener.adapter.activity,  clickListener.adapter.activity, new DownloadStoryLoader(
						clickListener.adapter.activity));
		clickListener.adapter.activity.listView.setAdapter(clickListener.adapter.activity.adapter);
	}
}
