/*
 * Fetches one page of songs for category 0 on a worker thread and posts the list to
 * SongListHandler as message 1.
 */
package com.dalnotix.loader;

import com.dalnotix.model.UserInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class SongListFetcher extends Thread {
	private SongListLoader loader;

	SongListFetcher(SongListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {
			List songs = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				// Page 1 asks for server page 0 and takes the total page count from the first
				// song.
				if (loader.page == 1) {
					List firstPage = apiClient.parseSongs("http://203.0.113.11/api.php?map=api_song_list"
							+ "&cid=" + 0 + "&page="
							+ ((loader.page - 1)));
					
					if (firstPage.size() > 0) {
						UserInfo userInfo = (UserInfo) firstPage.get(0);
						if (!"".equals(userInfo.getPageCount())
								&& userInfo.getPageCount() != null
								&& !"null".equals(userInfo.getPageCount())) {
							// A count that is not a number throws into the outer catch, so no
							// message reaches the listener.
							loader.pageCount = Integer.parseInt(""
									+ userInfo.getPageCount());
						}
						songs.addAll(firstPage);
						// The page becomes the next one to ask for, so 1 turns into 2. An empty
						// first page leaves it at 1.
						++loader.page;
					}
				} else if (loader.page <= loader.pageCount) {
					songs.addAll(apiClient.parseSongs("http://203.0.113.11/api.php?map=api_song_list"
							+ "&cid=" + 0 + "&page="
							+ ((loader.page - 1))));
					++loader.page;
				}

			} catch (IOException e) {
				e.printStackTrace();

			}

			this.loader.handler.sendMessage(this.loader.handler
					.obtainMessage(1, songs));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		super.run();
	}
}
