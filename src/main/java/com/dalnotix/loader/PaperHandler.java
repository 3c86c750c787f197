/*
 * Hands message 1 to the loader's callback with the page number that the fetch thread left in the
 * loader; other codes are ignored.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class PaperHandler extends Handler {
	private PaperLoader2 owner;

	PaperHandler(PaperLoader2 loader) {
		owner = loader;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {

		case 1:

			owner.listener.onPageLoaded((List) message.obj, owner.page);
			break;
		default:
			break;
		}
		super.handleMessage(message);
	}
}
