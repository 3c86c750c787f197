/*
 * Hands each message-1 book list to the listener, along with the page the fetcher has already
 * advanced to the next one to request.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class BookListHandler extends Handler {
	private BookListLoader loader;

	BookListHandler(BookListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			List books = (List) message.obj;
			this.loader.listener.onPageLoaded(books, this.loader.page);
			break;
		}
		super.handleMessage(message);
	}
}
