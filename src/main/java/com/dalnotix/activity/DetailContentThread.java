/*
 * The network fetch runs off the UI thread. The parsed list is left on activity.relatedItems
 * before the message is posted, so the handler reads it afterwards.
 */
package com.dalnotix.activity;

import java.io.IOException;

/**
 * （故事详情中的）获取故事内容的线程: loads the story DetailActivity.articleId from the server,
 * then sends message 1 (loaded) or 0 (nothing came) to the content handler.
 */
final class DetailContentThread extends Thread {

	private DetailActivity activity;

	DetailContentThread(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			this.activity.relatedItems = this.activity.networkHelper
					.parseArticles("http://203.0.113.11/api.php?map=api_story_article&id=" + DetailActivity.articleId);
			this.activity.contentHandler.sendEmptyMessage(this.activity.relatedItems.isEmpty() ? 0 : 1);
		} catch (IOException e) {
			e.printStackTrace();
			// An IOException also sends 0. Other exceptions end the thread with no message.
			this.activity.contentHandler.sendEmptyMessage(0);
		}
	}

}
