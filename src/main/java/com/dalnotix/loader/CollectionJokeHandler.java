/*
 * Hands message 1 to the loader's callback with the loader's page field, which the fetch thread
 * has already advanced after a non-empty result; other codes are ignored.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class CollectionJokeHandler extends Handler {
	private CollectionJokeLoader owner;

	CollectionJokeHandler(CollectionJokeLoader loader) {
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
