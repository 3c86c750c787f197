/*
 * Fetches one page of books for the loader's category on a worker thread and posts the list to
 * BookListHandler as message 1.
 */
package com.dalnotix.loader;

import com.dalnotix.model.BookInfo;
import com.dalnotix.net.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class BookListFetcher extends Thread {
	private BookListLoader loader;

	BookListFetcher(BookListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {

			List books = new ArrayList();
			ApiClient apiClient = new ApiClient();
			try {

				// Page 1 asks for server page 0. When it returns items, the loader moves on to
				// page 2.
				if (loader.page == 1) {
					List firstPage = apiClient.parseBookList("http://203.0.113.11/api.php?map=api_book_list"
							+ "&cid=" + loader.category + "&page="
							+ (loader.page - 1));
					if (firstPage.size() > 0) {
						BookInfo bookInfo = (BookInfo) firstPage.get(0);
						// the page count is not taken from the first book
						if (!"".equals(null)) {
						}
						books.addAll(firstPage);
						++loader.page;
					}
				} else if (loader.page <= loader.pageCount) {
					books.addAll(apiClient.parseBookList("http://203.0.113.11/api.php?map=api_book_list"
							+ "&cid=" + loader.category + "&page="
							+ ((loader.page - 1))));
					++loader.page;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			this.loader.handler.sendMessage(this.loader.handler
					.obtainMessage(1, books));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		super.run();
	}
}
