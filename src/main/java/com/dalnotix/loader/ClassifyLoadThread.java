/*
 * Background thread that loads one page of type 4 collection records for a CollectionVideoLoader
 * and posts it to that loader's handler as a what=1 message. The first page also reads the total
 * page count from the first record. Later pages load only while page is at most totalPages.
 * Failures and an empty first page both post a one-item placeholder list, so each path ends with a
 * message.
 */
package com.dalnotix.loader;

import android.os.Message;

import com.dalnotix.model.ProductInfo;

import java.util.ArrayList;
import java.util.List;

final class ClassifyLoadThread extends Thread {
	private CollectionVideoLoader owner;
	
	ClassifyLoadThread(CollectionVideoLoader loader) {
		this.owner = loader;
	}
	
	public final void run() {
		// The one-row page shown when nothing is collected.
		List empty = new ArrayList();
		ProductInfo none = new ProductInfo();
		none.setTitle("暂时没有任何收藏哦！");
		empty.add(none);
		try {
			List list = new ArrayList();
			try {
				if (owner.page == 1) {
					List list1 = owner.collectionStore.queryDetailsByType("4");
					if (list1.size() > 0) {
						ProductInfo info = (ProductInfo) list1.get(0);
						// A blank, null or "null" count leaves totalPages unchanged. A non-numeric
						// count makes parseInt throw into the catch below.
						if (!"".equals(info.getPageCount())
								&& info.getPageCount() != null
								&& !"null".equals(info.getPageCount())) {
							owner.totalPages = Integer.parseInt(info
									.getPageCount());
						}
						list.addAll(list1);
					}else{
						// An empty first page falls back to the placeholder page.
						list = empty;
					}
					// page advances before posting, so the loader sees the next page to request.
					owner.page++;
				} else if (owner.page <= owner.totalPages) {
					List list2;
					list2 = owner.collectionStore.queryDetailsByType("4");
					list.addAll(list2);
					owner.page++;
				}
			} catch (Exception localException1) {
				localException1.printStackTrace();
				Message msg = owner.handler.obtainMessage(1, empty);
				owner.handler.sendMessage(msg);
				return;
			}
			if(list == null){
				list = empty;
				Message msg = owner.handler.obtainMessage(1, list);
				owner.handler.sendMessage(msg);
			}else{
				Message msg = owner.handler.obtainMessage(1, list);
				owner.handler.sendMessage(msg);
			}
		} catch (Exception localException2) {
			localException2.printStackTrace();
			List list =  empty;
			Message msg = owner.handler.obtainMessage(1, list);
			owner.handler.sendMessage(msg);
		}
		// The thread was built without a Runnable, so Thread.run does nothing here.
		super.run();
	}
	
}
