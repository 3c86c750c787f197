package com.dalnotix.loader;

import com.tencent.a.d.a_2;

import java.util.ArrayList;
import java.util.List;

final class CollectionPaperFetchThread extends Thread {
	private CollectionPaperLoader owner;

	CollectionPaperFetchThread(CollectionPaperLoader collectionpaperloader) {
		owner = collectionpaperloader;
	}

	@Override
	public final void run() {
		try {
			List<a_2> result = new ArrayList<a_2>();
			try {
				if (owner.page == 1) {
					// The store is not paged: each request reads every entry of type "2".
					List<a_2> items = owner.collectionStore.queryItemsByType("2");
					if (items.size() > 0) {
						a_2 item = items.get(0);
						// Only a non-empty value other than "null" is parsed into totalPages. A
						// non-numeric value throws into the catch below.
						if (!"".equals(item.g()) && item.g() != null && !"null".equals(item.g())) {
							owner.totalPages = Integer.parseInt(item.g());
						}
						result.addAll(items);
						owner.page++;
					}
				} else {
					if (owner.page <= owner.totalPages) {
						result.addAll(owner.collectionStore.queryItemsByType("2"));
						owner.page++;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();

				// The placeholder answers this request, so the size check below does not run.
				List<a_2> placeholderPage = new ArrayList<a_2>();
				a_2 placeholder = new a_2();
				placeholder.h("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
				return;
			}
			// An empty first page becomes a one-item list holding a titled placeholder, so the
			// list is never empty; a later page may come empty.
			if (result.size() == 0 && owner.page == 1) {
				List<a_2> placeholderPage = new ArrayList<a_2>();
				a_2 placeholder = new a_2();
				placeholder.h("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
			} else {
				owner.handler.sendMessage(owner.handler.obtainMessage(1, result));
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			List<a_2> placeholderPage = new ArrayList<a_2>();
			a_2 placeholder = new a_2();
			placeholder.h("暂时没有任何收藏哦！");
			placeholderPage.add(placeholder);
			owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
		}
		super.run();
	}
}
