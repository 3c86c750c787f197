/*
 * Reads saved collection items of type 2 on a background thread and posts them to the loader's
 * handler as message 1. Page 1 takes totalPages from the first item's page total and advances
 * page. Later requests repeat the same query while page does not pass totalPages, and otherwise
 * post an empty list. Failures are answered with a one-item placeholder list.
 */
package com.dalnotix.loader;

import com.tencent.a.d.AnimationItem;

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
			List<AnimationItem> result = new ArrayList<AnimationItem>();
			try {
				if (owner.page == 1) {
					List<AnimationItem> items = owner.collectionStore.queryItemsByType("2");
					// With no items, page stays 1, and the check after the catch uses that to send
					// the placeholder.
					if (items.size() > 0) {
						AnimationItem item = items.get(0);
						// Blank, null or "null" keep totalPages at 0, so every later request posts
						// an empty list; a non-numeric value throws into the catch below.
						if (!"".equals(item.getPageTotal()) && item.getPageTotal() != null && !"null".equals(item.getPageTotal())) {
							owner.totalPages = Integer.parseInt(item.getPageTotal());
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
				List<AnimationItem> placeholderPage = new ArrayList<AnimationItem>();
				AnimationItem placeholder = new AnimationItem();
				placeholder.setTitle("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
				return;
			}
			// An empty first page becomes a one-item list holding a titled placeholder, so the
			// list is never empty; a later page may come empty.
			if (result.size() == 0 && owner.page == 1) {
				List<AnimationItem> placeholderPage = new ArrayList<AnimationItem>();
				AnimationItem placeholder = new AnimationItem();
				placeholder.setTitle("暂时没有任何收藏哦！");
				placeholderPage.add(placeholder);
				owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
			} else {
				owner.handler.sendMessage(owner.handler.obtainMessage(1, result));
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			List<AnimationItem> placeholderPage = new ArrayList<AnimationItem>();
			AnimationItem placeholder = new AnimationItem();
			placeholder.setTitle("暂时没有任何收藏哦！");
			placeholderPage.add(placeholder);
			owner.handler.sendMessage(owner.handler.obtainMessage(1, placeholderPage));
		}
		super.run();
	}
}
