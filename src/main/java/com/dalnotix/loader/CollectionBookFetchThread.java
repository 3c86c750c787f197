package com.dalnotix.loader;

import com.dalnotix.model.BookInfo;

import java.util.ArrayList;
import java.util.List;

final class CollectionBookFetchThread extends Thread {
	private CollectionBookLoader owner;

	CollectionBookFetchThread(CollectionBookLoader loader) {
		owner = loader;
	}

	@Override
	public final void run() {
		try {
			List<BookInfo> result = new ArrayList<BookInfo>();
			try {
				if (owner.page == 1) {
					// Every request reads all entries of type "3"; the store is not paged.
					List<BookInfo> items = owner.collectionStore.queryEntriesByType("3");
					if (items.size() > 0) {
						BookInfo item = items.get(0);
						// the total page count is not read from the first item
						String pageCount = null;
						// totalPages is not set here: it stays 0, so later pages come empty.
						if (!"".equals(pageCount)) {
						}
						result.addAll(items);
						owner.page++;
					}
				} else {
					if (owner.page <= owner.totalPages) {
						List<BookInfo> items = owner.collectionStore.queryEntriesByType("3");
						result.addAll(items);
						owner.page++;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();

				// The placeholder answers this request, so the size check below does not run.
				List<BookInfo> placeholderPage = new ArrayList<BookInfo>();
				BookInfo placeholder = new BookInfo();
				placeholder.setTitle("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
				return;
			}
			// An empty first page is replaced by one placeholder entry with a title, so the list is
			// never empty; a later page may come empty.
			if (result.size() == 0 && owner.page == 1) {
				List<BookInfo> placeholderPage = new ArrayList<BookInfo>();
				BookInfo placeholder = new BookInfo();
				placeholder.setTitle("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
			} else {
				owner.handler.sendMessage(owner.handler.obtainMessage(1, result));
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			List<BookInfo> placeholderPage = new ArrayList<BookInfo>();
			BookInfo placeholder = new BookInfo();
			placeholder.setTitle("暂时没有任何收藏哦！");
			placeholderPage.add(placeholder);
			owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
		}
		super.run();
	}
}
