/*
 * Loads one page of animations for the loader's category on a worker thread and hands the list to
 * AnimationListHandler as message 1.
 */
package com.dalnotix.loader;

import com.dalnotix.net.ApiClient;
import com.tencent.a.d.AnimationItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class AnimationListFetcher extends Thread {
	private AnimationListLoader loader;

	AnimationListFetcher(AnimationListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {

			List animations = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				if (loader.page == 1) {
					// Server pages count from zero, so loader page 1 asks for page 0, and the page
					// total is read from the first item.
					List firstPage = apiClient.parseAnimations("http://203.0.113.11/api.php?map=api_video_list" + 
							"&cid=" + loader.category + "&page="
							+ ((loader.page - 1)));

					if (firstPage.size() > 0) {
						AnimationItem videoItem = (AnimationItem) firstPage.get(0);
						if (!"".equals(videoItem.getPageTotal())
								&& videoItem.getPageTotal() != null
								&& !"null".equals(videoItem.getPageTotal())) {
							// A page total that is not a number makes parseInt throw. The outer
							// catch then only prints the trace, so no message is sent and the
							// listener is not called.
							loader.pageCount = Integer.parseInt(""
									+ videoItem.getPageTotal());
						}
						animations.addAll(firstPage);
						++loader.page;
					}
				} else if (loader.page <= loader.pageCount) {
					animations.addAll(apiClient
							.parseAnimations("http://203.0.113.11/api.php?map=api_video_list" + "&cid="
									+ loader.category + "&page="
									+ (loader.page - 1)));
					++loader.page;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			this.loader.handler.sendMessage(this.loader.handler.obtainMessage(1,
					animations));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		super.run();
	}
}
