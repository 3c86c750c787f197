/*
 * Fetches one page of videos, always for category 0, on a worker thread and posts the list to
 * VideoListHandler as message 1.
 */
package com.dalnotix.loader;

import com.dalnotix.net.ApiClient;
import com.tencent.a.d.AnimationItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class VideoListFetcher extends Thread {
	private VideoListLoader loader;

	VideoListFetcher(VideoListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {

			List videos = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				// Page 1 requests server page 0 and reads the page total from the first item.
				if (loader.page == 1) {
					List firstPage = apiClient
							.parseAnimations("http://203.0.113.11/api.php?map=api_video_list" + "&cid="
									+ 0 + "&page=" + (loader.page - 1));
					if (firstPage.size() > 0) {
						AnimationItem videoItem = (AnimationItem) firstPage.get(0);
						if (!"".equals(videoItem.getPageTotal())
								&& videoItem.getPageTotal() != null
								&& !"null".equals(videoItem.getPageTotal())) {
							// A page total that is not a number throws into the outer catch, so no
							// message is sent.
							loader.pageCount = Integer.parseInt(""
									+ videoItem.getPageTotal());
						}
						videos.addAll(firstPage);
						++loader.page;
					}
				} else if (loader.page <= loader.pageCount) {
					videos.addAll(apiClient.parseAnimations("http://203.0.113.11/api.php?map=api_video_list"
							+ "&cid=" + 0 + "&page=" + ((loader.page - 1))));
					++loader.page;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			this.loader.handler.sendMessage(this.loader.handler.obtainMessage(1,
					videos));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		// Thread.run does nothing here, because no Runnable was passed to the constructor.
		super.run();
	}
}
