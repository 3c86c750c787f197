/*
 * Loads one page of type 2 AnimationItem records from the download store and posts it as a what=1
 * message. Page 1 first deletes rows whose audio URL is not among the paths listed for the
 * animation storage directory. It then reads maxPage from the first item's page total. Higher
 * pages load while currentPage is at most maxPage. Any empty result or error is replaced by a
 * one-item "no downloads" placeholder.
 */
package com.dalnotix.loader;

import android.os.Message;

import com.dalnotix.net.DownloadActivity;

import java.util.ArrayList;
import java.util.List;

final class DownloadVideoThread extends Thread {
	private DownloadVideoLoader owner;

	DownloadVideoThread(DownloadVideoLoader loader) {
		owner = loader;
	}

	public final void run() {
		try {
			List list = new ArrayList();

			try {
				if (owner.currentPage == 1) {
					// 清除文件夹中已不存在的下载记录
					List list2 = android.support.v4.b.a_2.listFilePaths(DownloadActivity.getStorageDir("wanhuatong_animation"));
					List list3 = owner.downloadStore.listAudioUrlsByType("2");
					// removeAll keeps only URLs with no equal path. Example: stored a, b and c
					// with paths a and c leaves b, which is then deleted.
					list3.removeAll(list2);
					int i = 0;
					for (; i < list3.size(); i++) {
						owner.downloadStore.deleteByAudioUrl((String) list3.get(i), "2");
					}
					list2 = owner.downloadStore.queryItemsByType("2");
					// Unlike the other download threads, an empty result is checked here instead
					// of letting get(0) throw.
					if (list2.size() > 0) {
						com.tencent.a.d.AnimationItem info = (com.tencent.a.d.AnimationItem) list2.get(0);
						// Blank, null or "null" leave maxPage as it was; non-numeric text throws
						// into the catch.
						if (!"".equals(info.getPageTotal()) && info.getPageTotal() != null && !"null".equals(info.getPageTotal())) {
							owner.maxPage = Integer
									.parseInt(info.getPageTotal());
						}
						// currentPage is not advanced on this branch, so the handler reports page
						// 1 back for a page 1 request.
						list.addAll(list2);
					}
				} else if (owner.currentPage <= owner.maxPage) {
					List list2 = owner.downloadStore.queryItemsByType("2");
					list.addAll(list2);
					owner.currentPage++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				List emptyList = new ArrayList();
				com.tencent.a.d.AnimationItem btn = new com.tencent.a.d.AnimationItem();
				btn.setTitle("暂时没有任何下载哦！");
				emptyList.add(btn);
				Message msg = owner.handler.obtainMessage(1, emptyList);
				owner.handler.sendMessage(msg);
				return;
			}
			// Any empty result, including a request past maxPage, becomes the placeholder page.
			if (list.size() == 0) {
				list = new ArrayList();
				com.tencent.a.d.AnimationItem btn = new com.tencent.a.d.AnimationItem();
				btn.setTitle("暂时没有任何下载哦！");
				list.add(btn);
				List list2 = list;
				Message msg = owner.handler.obtainMessage(1, list2);
				owner.handler.sendMessage(msg);
			} else {
				List list2 = list;
				Message msg = owner.handler.obtainMessage(1, list2);
				owner.handler.sendMessage(msg);
			} 
		} catch (Exception e) {
			 e.printStackTrace();
			 List list = new ArrayList();
			 com.tencent.a.d.AnimationItem btn = new com.tencent.a.d.AnimationItem();
			 btn.setTitle("暂时没有任何下载哦！");
			 list.add(btn);
			 Message msg = owner.handler.obtainMessage(1, list);
			 owner.handler.sendMessage(msg); 
		}
		super.run();
	}

}
