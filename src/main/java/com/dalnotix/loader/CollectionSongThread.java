/*
 * Loads one page of type 1 album records from the loader's collection store and posts it as a
 * what=1 message. Page 1 also sets maxPage from the first record's page count. Higher pages load
 * only while currentPage is at most maxPage; past that, an empty list is posted. Errors post a
 * one-item placeholder list instead.
 */
package com.dalnotix.loader;

import android.os.Message;

import com.dalnotix.model.UserInfo;
import com.dalnotix.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

final class CollectionSongThread extends Thread {
	private CollectionSongLoader owner;

	CollectionSongThread(CollectionSongLoader loader) {
		owner = loader;
	}

	public final void run() {
		try {
			List list = new ArrayList();

			ApiClient apiClient = new ApiClient();
			try {
				if (owner.currentPage == 1) {
					List list2 = owner.collectionStore
							.queryAlbumsByType("1");
					// An empty store makes get(0) throw, so the catch below sends the placeholder
					// page.
					UserInfo info = (UserInfo) list2.get(0);

					// Blank, null or "null" leave maxPage as it was; non-numeric text throws into
					// the catch.
					if (!"".equals(info.getPageCount())
							&& info.getPageCount() != null
							&& !"null".equals(info.getPageCount())) {
						owner.maxPage = Integer.parseInt(info
								.getPageCount());
					}
					list.addAll(list2);
					// Advanced before posting, so the handler reports page 2 after a request for
					// page 1.
					owner.currentPage++;
				} else if (owner.currentPage <= owner.maxPage) {
					List list2 = owner.collectionStore
							.queryAlbumsByType("1");
					list.addAll(list2);
					owner.currentPage++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				List emptyList = new ArrayList();
				UserInfo uif = new UserInfo();
				uif.setName("暂时没有任何收藏哦！");
				emptyList.add(uif);
				Message msg = owner.handler.obtainMessage(1, emptyList);
				owner.handler.sendMessage(msg);
				return;
			}
			Message msg = owner.handler.obtainMessage(1, list);
			owner.handler.sendMessage(msg);
		} catch (Exception localException2) {
			localException2.printStackTrace();
			List list = new ArrayList();
			UserInfo uif = new UserInfo();
			uif.setName("暂时没有任何收藏哦！");
			list.add(uif);
			Message msg = owner.handler.obtainMessage(1, list);
			owner.handler.sendMessage(msg);
		}
		super.run();
	}
}
