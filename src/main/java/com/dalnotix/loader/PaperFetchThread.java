/*
 * Downloads one page of newspapers from the paper-list API on a background thread and posts it to
 * the loader's handler as message 1. Page 1 sets totalPages from the first item's page count.
 * Later pages load only while page does not pass totalPages.
 */
package com.dalnotix.loader;

import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class PaperFetchThread extends Thread {
	private PaperLoader2 owner;

	PaperFetchThread(PaperLoader2 newspaperloader2) {
		owner = newspaperloader2;
	}

	@Override
	public final void run() {
		try {
			List<ProductInfo> result = new ArrayList<ProductInfo>();
			ApiClient client = new ApiClient();
			try {
				if (owner.page == 1) {
					String apiUrl = "http://203.0.113.11/api.php?map=api_get_paper_list&type=humor";

					// The API page is zero-based: owner.page 2 requests page=1.
					String cid = "&page=" + (owner.page - 1);
					apiUrl += cid;
					List<ProductInfo> items = client.parseNewspapers(apiUrl);
					if (items.size() > 0) {
						ProductInfo item = items.get(0);
						if (!"".equals(item.getPageCount()) && item.getPageCount() != null && !"null".equals(item.getPageCount())) {
							owner.totalPages = Integer.parseInt(item.getPageCount());
						}
						result.addAll(items);
						owner.page++;
					}
				} else {
					if (owner.page <= owner.totalPages) {
						String apiUrl = "http://203.0.113.11/api.php?map=api_get_paper_list&type=humor";

						String cid = "&page=" + (owner.page - 1);
						apiUrl += cid;

						List<ProductInfo> items = client.parseNewspapers(apiUrl);
						result.addAll(items);
						owner.page++;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// An IOException leaves result empty, and the empty list is still posted. Other
			// exceptions, such as a non-numeric page count, skip this post, so no callback runs.
			owner.handler.sendMessage(owner.handler.obtainMessage(1, result));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		super.run();
	}
}
