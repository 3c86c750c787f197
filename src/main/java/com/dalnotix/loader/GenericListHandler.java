/*
 * Passes the list carried by a message with what 1 to the loader's listener, together with the
 * loader's current page. Other messages go only to the base Handler.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class GenericListHandler extends Handler {
	private GenericListLoader loader;

	GenericListHandler(GenericListLoader loader) {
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
