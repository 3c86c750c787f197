/*
 * Fetches one page of book entries from the book-list web API on a background thread and posts it
 * to the loader's handler as message 1. It reads and advances the loader's page field, so the
 * handler reports the next page number once a fetch returns items.
 */
package com.dalnotix.loader;

import com.dalnotix.model.BookInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class BookFetchThread extends Thread {
	private GenericListLoader loader;

	BookFetchThread(GenericListLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		try {
			List<BookInfo> result = new ArrayList<BookInfo>();
			ApiClient client = new ApiClient();
			try {
				if (loader.page == 1) {
					String apiUrl = "http://203.0.113.11/api.php?map=api_book_list";
					// The query's page parameter is zero-based: loader.page 1 sends page=0, and
					// loader.page 3 would send page=2.
					String cid = "&cid=" + 0 + "&page=" + (loader.page - 1);
					apiUrl += cid;
					List<BookInfo> items = client.parseBookList(apiUrl);
					if (items.size() > 0) {
						BookInfo item = items.get(0);
						// the total page count is not read from the first item
						String pageCount = null;

						if (!"".equals(pageCount)) {
						}
						result.addAll(items);
						loader.page++;
					}
				} else {
					if (loader.page <= loader.pageCount) {
						String apiUrl = "http://203.0.113.11/api.php?map=api_book_list";
						String cid = "&cid=" + 0 + "&page=" + (loader.page - 1);
						apiUrl += cid;
						List<BookInfo> items = client.parseBookList(apiUrl);
						result.addAll(items);
						loader.page++;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Also reached after an IOException, so a failed fetch still posts an empty list.
			this.loader.handler.sendMessage(this.loader.handler.obtainMessage(1, result));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The thread was built without a Runnable, so Thread.run has nothing more to do here.
		super.run();
	}
}
