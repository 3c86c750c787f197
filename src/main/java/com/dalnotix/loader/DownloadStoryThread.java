/*
 * Loads one page of type 0 records from the download store and posts it as a what=1 message. Page
 * 1 first deletes rows whose audio URL is not among the paths listed for the story storage
 * directory. It then sets maxPage from the first record's page count. Higher pages load while
 * currentPage is at most maxPage. Errors post a one-item "no downloads" placeholder.
 */
package com.dalnotix.loader;

import android.os.Message;

import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.DownloadActivity;

import java.util.ArrayList;
import java.util.List;

final class DownloadStoryThread extends Thread {
	private DownloadStoryLoader owner;

	DownloadStoryThread(DownloadStoryLoader loader) {
		owner = loader;
	}

	public final void run() {
		try {
			List list = new ArrayList();
			
			try {
				if (owner.currentPage == 1) {
					// 清除文件夹中已不存在的下载记录
					List list2 = android.support.v4.b.a_2.listFilePaths(DownloadActivity.getStorageDir("wanhuatong_story"));
					List list3 = owner.downloadStore.listAudioUrlsByType("0");
					// removeAll keeps only URLs with no equal path. Example: stored a, b and c
					// with paths a and c leaves b, which is then deleted.
					list3.removeAll(list2);
					int i = 0;
					for (; i < list3.size(); i++){
						owner.downloadStore.deleteByAudioUrl((String) list3.get(i), "0");
					}
					list2 = owner.downloadStore.queryByType("0");
					// An empty store makes get(0) throw, so the catch below sends the placeholder
					// page.
					ProductInfo info = (ProductInfo)list2.get(0);
					if (!"".equals(info.getPageCount()) && info.getPageCount()	!= null && !"null".equals(info.getPageCount())) {
						 owner.maxPage = Integer.parseInt(info.getPageCount());
					}
					list.addAll(list2);
					// Advanced before posting, so the handler reports page 2 after a request for
					// page 1.
					owner.currentPage++;
				} else if (owner.currentPage <= owner.maxPage) {
					List list2 = owner.downloadStore.queryByType("0");
					list.addAll(list2);
					owner.currentPage++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				List emptyList = new ArrayList();
				ProductInfo btn = new ProductInfo();
				btn.setTitle("暂时没有任何下载哦！");
				emptyList.add(btn);
				Message msg = owner.handler.obtainMessage(1, emptyList);
				owner.handler.sendMessage(msg);
				return;
			}
			Message msg = owner.handler.obtainMessage(1, list);
			owner.handler.sendMessage(msg);
		} catch (Exception localException2) {
			localException2.printStackTrace();
			List list = new ArrayList();
			ProductInfo btn = new ProductInfo();
			btn.setTitle("暂时没有任何下载哦！");
			list.add(btn);
			Message msg = owner.handler.obtainMessage(1, list);
			owner.handler.sendMessage(msg);
		}
		super.run();
	}
}
