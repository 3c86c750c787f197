/*
 * Hands message 1 to the loader's callback with the loader's page field as it stands after the
 * fetch; other codes are ignored.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class CollectionVideoHandler extends Handler {
	private CollectionVideoLoader owner;

	CollectionVideoHandler(CollectionVideoLoader loader) {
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
