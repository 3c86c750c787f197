/*
 * Fetches one page of stories, always with category 0, on a background thread and posts the list
 * to the loader's handler as message 1. Page and page count are fields of the loader, shared with
 * its handler.
 */
package com.dalnotix.loader;

import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class AllStoryListFetcher extends Thread {
	private AllStoryListLoader loader;

	AllStoryListFetcher(AllStoryListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {

			List stories = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				// Loader page 1 asks for server page 0, because the server counts from zero. The
				// first item also carries the total page count that later requests are checked
				// against.
				if (loader.page == 1) {
					List firstPage = apiClient
							.parseStoryPage("http://203.0.113.11/api.php?map=api_story_entry"
									+ "&cid=" + 0 + "&page="
									+ ((loader.page - 1)));

					if (firstPage.size() > 0) {
						ProductInfo productInfo = (ProductInfo) firstPage.get(0);
						if (!"".equals(productInfo.getPageCount())
								&& productInfo.getPageCount() != null
								&& !"null".equals(productInfo.getPageCount())) {
							loader.pageCount = Integer.parseInt(""
									+ productInfo.getPageCount());
						}

						stories.addAll(firstPage);
						// After a non-empty fetch, page moves to the next page to request, so 1
						// becomes 2. An empty first page leaves it at 1.
						++loader.page;
					}
				} else if (loader.page <= loader.pageCount) {
					stories.addAll(apiClient
							.parseStoryPage("http://203.0.113.11/api.php?map=api_story_entry" + "&cid="
									+ 0 + "&page=" + ((loader.page - 1))));
					++loader.page;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			this.loader.handler.sendMessage(this.loader.handler.obtainMessage(1,
					stories));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		super.run();
	}
}
