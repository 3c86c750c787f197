/*
 * Fetches one page of the newspaper list through ApiClient.parseNewspapers and posts it as a
 * what=1 message. Page 1 also sets maxPage from the first item's page count. An IOException still
 * posts whatever was collected, usually an empty list. Any other exception posts nothing, so the
 * callback is not called for that request.
 */
package com.dalnotix.loader;

import android.os.Message;

import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class PaperThread extends Thread {
	private PaperLoader owner;

	PaperThread(PaperLoader loader) {
		owner = loader;
	}

	public final void run() {
		try {
			List list = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {
				 if (owner.currentPage == 1) {
					// The request's page parameter is one less than currentPage. Example:
					// currentPage 1 sends page=0, and currentPage 3 sends page=2.
					String url = (new StringBuilder(String.valueOf("http://203.0.113.11/api.php?map=api_get_paper_list&type=paper"))).append("&page=").append(owner.currentPage - 1).toString();
					List list1 = apiClient.parseNewspapers(url);
					// On an empty first page, currentPage stays 1 and an empty list is still sent.
					if (list1.size() > 0) {
						ProductInfo info = (ProductInfo) list1.get(0);
						// Blank, null or "null" leave maxPage as it was. Non-numeric text makes
						// parseInt throw to the outer catch.
						if (!"".equals(info.getPageCount()) && info.getPageCount() != null && !"null".equals(info.getPageCount())) {
							owner.maxPage = Integer.parseInt(info.getPageCount());
						}
						list.addAll(list1);
						owner.currentPage++;
					}
				} else if (owner.currentPage <= owner.maxPage) {
					String url = (new StringBuilder(String.valueOf("http://203.0.113.11/api.php?map=api_get_paper_list&type=paper"))).append("&page=").append(owner.currentPage - 1).toString();
					list.addAll(apiClient.parseNewspapers(url));
					// Advanced before posting, so the handler reports the next page to request.
					owner.currentPage++;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			Message msg = owner.handler.obtainMessage(1, list);
			owner.handler.sendMessage(msg);
		} catch (Exception localException2) {
			// Reached by parse failures and non-IO errors; no message follows.
			localException2.printStackTrace();
		}
		super.run();
	}

}
