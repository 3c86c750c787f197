/*
 * Reads saved collection details of type 5 on a background thread and posts them to the loader's
 * handler as message 1. Page 1 also sets the loader's totalPages from the first item's page count
 * and advances page. Later pages repeat the same query while page does not pass totalPages.
 * Failures are answered with a one-item placeholder list instead of an error.
 */
package com.dalnotix.loader;

import com.dalnotix.model.ProductInfo;

import java.util.ArrayList;
import java.util.List;

final class CollectionJokeFetchThread extends Thread {
	private CollectionJokeLoader owner;

	CollectionJokeFetchThread(CollectionJokeLoader jokeloader2) {
		owner = jokeloader2;
	}

	@Override
	public final void run() {
		try {
			List<ProductInfo> result = new ArrayList<ProductInfo>();
			try {
				if (owner.page == 1) {
					List<ProductInfo> items = owner.collectionStore.queryDetailsByType("5");
					if (items.size() > 0) {
						ProductInfo item = items.get(0);
						// Blank, null and the text "null" leave totalPages at 0; a non-numeric
						// value throws NumberFormatException, which the catch below turns into the
						// placeholder reply.
						if (!"".equals(item.getPageCount()) && item.getPageCount() != null && !"null".equals(item.getPageCount())) {
							owner.totalPages = Integer.parseInt(item.getPageCount());
						}
						result.addAll(items);
						owner.page++;
					} else {
						// page stays 1 here, but this list already holds one item, so the check
						// below sends it as it is.
						result = new ArrayList<ProductInfo>();
						ProductInfo placeholder = new ProductInfo();
						placeholder.setTitle("暂时没有任何收藏哦！");
						result.add(placeholder);
					}
				} else {
					// Example: three saved items whose first has page count "2" set totalPages to
					// 2 and page to 2; request 2 repeats the query and makes page 3, and request 3
					// posts an empty list.
					if (owner.page <= owner.totalPages) {
						result.addAll(owner.collectionStore.queryDetailsByType("5"));
						owner.page++;
					}
				}
			} catch (Exception e) {
				
				// No stack trace is printed here. The placeholder answers this request, so the
				// check below does not run.
				List<ProductInfo> placeholderPage = new ArrayList<ProductInfo>();
				ProductInfo placeholder = new ProductInfo();
				placeholder.setTitle("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
				return;
			}
			// A null list or an empty first page is replaced by a single titled placeholder, so the
			// list is never empty; a later page may come empty.
			if (result != null && (result.size() != 0 || owner.page > 1)) {
				owner.handler.sendMessage(owner.handler.obtainMessage(1, result));
			} else {
				List<ProductInfo> placeholderPage = new ArrayList<ProductInfo>();
				ProductInfo placeholder = new ProductInfo();
				placeholder.setTitle("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			List<ProductInfo> placeholderPage = new ArrayList<ProductInfo>();
			ProductInfo placeholder = new ProductInfo();
			placeholder.setTitle("暂时没有任何收藏哦！");
			placeholderPage.add(placeholder);
			owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
		}
		super.run();
	}
}
