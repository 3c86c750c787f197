package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

final class MusicListHandler extends Handler {
	private MusicListLoader loader;

	MusicListHandler(MusicListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			List songs = (List) message.obj;
			// Reports loader.page after the fetcher advanced it, so requesting page 1 reports 2.
			this.loader.listener.onPageLoaded(songs, this.loader.page);
			// Updated only after the listener has been called: page 1 starts the list anew and each
			// later page adds to it; an empty page, past the last one, leaves it.
			if (songs.size() > 0) {
				if (this.loader.page == 2) {
					MusicListLoader.latestSongs = new ArrayList();
				}
				MusicListLoader.latestSongs.addAll(songs);
			}
			break;
		}
		super.handleMessage(message);
	}
}
