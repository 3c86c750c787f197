/*
 * Fetches one page of songs for the loader's category on a worker thread and posts it to
 * MusicListHandler as message 1, which also feeds MusicListLoader.latestSongs.
 */
package com.dalnotix.loader;

import com.dalnotix.model.UserInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class MusicListFetcher extends Thread {
	private MusicListLoader loader;

	MusicListFetcher(MusicListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {

			List songs = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				// Page 1 is server page 0. A non-empty result sets pageCount from the first song
				// and advances page to 2.
				if (loader.page == 1) {
					List firstPage = apiClient.parseSongs("http://203.0.113.11/api.php?map=api_song_list"
							+ "&cid=" + loader.category + "&page="
							+ ((loader.page - 1)));
					
					if (firstPage.size() > 0) {
						UserInfo userInfo = (UserInfo) firstPage.get(0);
						if (!"".equals(userInfo.getPageCount())
								&& userInfo.getPageCount() != null
								&& !"null".equals(userInfo.getPageCount())) {
							// A count that is not numeric throws into the outer catch, which sends
							// nothing.
							loader.pageCount = Integer.parseInt(""
									+ userInfo.getPageCount());
						}
						songs.addAll(firstPage);
						++loader.page;
					}
				} else if (loader.page <= loader.pageCount) {
					songs.addAll(apiClient.parseSongs("http://203.0.113.11/api.php?map=api_song_list"
							+ "&cid=" + loader.category + "&page="
							+ ((loader.page - 1))));
					++loader.page;
				}

			} catch (IOException e) {
				e.printStackTrace();

			}

			// Sent even when empty, so the list also hears about an exhausted or failed load.
			this.loader.handler.sendMessage(this.loader.handler
					.obtainMessage(1, songs));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		super.run();
	}
}
