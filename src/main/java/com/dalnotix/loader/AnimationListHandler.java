/*
 * Gives each fetched animation list to the listener on the handler's thread, then passes the same
 * list, empty ones included, to the loader's ItemStore through saveItems.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class AnimationListHandler extends Handler {
	private AnimationListLoader loader;

	AnimationListHandler(AnimationListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			List animations = (List) message.obj;
			this.loader.listener.onPageLoaded(animations, this.loader.page);
			
			//缓存输出
			this.loader.cache.saveItems(animations);
			break;
		}
		super.handleMessage(message);
	}
}
