/*
 * Runs a title search for the loader's keyword on a worker thread, one page per run, and posts the
 * results to SearchResultHandler as message 1. On a non-IO exception it posts a one-entry fallback
 * list instead.
 */
package com.dalnotix.loader;

import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class SearchResultFetcher extends Thread {
	private SearchResultLoader loader;

	SearchResultFetcher(SearchResultLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {

			List stories = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				if (loader.page == 1) {
					List firstPage = apiClient
							.parseStoryPage("http://203.0.113.11/api.php?map=api_search_by_title"
									+ "&word=" + loader.keyword + "&page="
									+ ((loader.page - 1)));

					// The first item is read without a size check. An empty first page therefore
					// throws here, and the outer catch posts the fallback entry.
					ProductInfo productInfo = (ProductInfo) firstPage.get(0);
					if (!"".equals(productInfo.getPageCount())
							&& productInfo.getPageCount() != null
							&& !"null".equals(productInfo.getPageCount())) {
						loader.pageCount = Integer.parseInt(""
								+ productInfo.getPageCount());
					}

					stories.addAll(firstPage);
					++loader.page;
				} else if (loader.page <= loader.pageCount) {
					stories.addAll(apiClient
							.parseStoryPage("http://203.0.113.11/api.php?map=api_search_by_title"
									+ "&word=" + loader.keyword + "&page="
									+ (loader.page - 1)));
					++loader.page;
				}

			} catch (IOException e) {
				// Network failures stop here instead, so the list sent below is empty rather than
				// the fallback.
				e.printStackTrace();
			}

			this.loader.handler.sendMessage(this.loader.handler
					.obtainMessage(1, stories));
		} catch (Exception localException) {
			localException.printStackTrace();

			// On failure, show a single placeholder entry with the "no results" text
			List stories = new ArrayList();
			ProductInfo productInfo = new ProductInfo();
			productInfo.setTitle("暂时没有搜到任何记录哦！");
			stories.add(productInfo);

			this.loader.handler.sendMessage(this.loader.handler
					.obtainMessage(1, stories));
		}
		super.run();
	}
}
