/*
 * Worker thread that fetches the book detail for activity.id. It posts what 1 to contentHandler
 * when items came, else what 0.
 */
package com.dalnotix.activity;

import android.os.Message;

/**
 * （故事详情中的）从服务器加载绘本内容的线程
 * 
 */
final class BookDetailLoader extends Thread {

	private BookDetailActivity activity;

	BookDetailLoader(BookDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Message message = new Message();
		try {
			this.activity.relatedItems = this.activity.networkHelper
					.parseBooks("http://203.0.113.11/api.php?map=api_book_detail&id=" + this.activity.id);
			// A new Message has what 0, so a failed fetch also sends 0.
			message.what = this.activity.relatedItems.size() > 0 ? 1 : 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The message is sent in every case, so the handler always hears back.
		this.activity.contentHandler.sendMessage(message);
	}

}
