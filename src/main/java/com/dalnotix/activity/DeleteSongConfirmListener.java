/*
 * Deletes a confirmed downloaded song by removing its store entry and its mp3 file, then rebuilds
 * the song list.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.support.v4.b.a_2;

import com.dalnotix.loader.DownloadSongLoader;
import com.dalnotix.model.UserInfo;
import com.dalnotix.net.DownloadActivity;

final class DeleteSongConfirmListener implements DialogInterface.OnClickListener {
	
	private DeleteSongClickListener clickListener;
	private final UserInfo song;

	DeleteSongConfirmListener(DeleteSongClickListener clickListener, UserInfo song) {
		this.clickListener = clickListener;
		this.song = song;
	}

	public final void onClick(DialogInterface dialog, int button) {
		clickListener.adapter.downloadDao.deleteByAid(song.getId(), "1");
		String storagePath = DownloadActivity.getStorageDir("wanhuatong_song");
		// The file name comes from the song's name, so a song named "Moon" is looked up as
		// "<storage dir>/Moon.mp3".
		String filename = storagePath + "/" + song.getName() + ".mp3";
		a_2.deleteFile(filename);
		// The adapter is replaced, not updated, so a new DownloadSongLoader refills the list only
		// after the entry and the file are gone.
		clickListener.adapter.activity.adapter  = new DownloadSongAdapter(
				clickListener.adapter.activity,  clickListener.adapter.activity, new DownloadSongLoader(
						clickListener.adapter.activity));
		clickListener.adapter.activity.listView.setAdapter(clickListener.adapter.activity.adapter);
	}
}
