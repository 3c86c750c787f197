/*
 * Fetches the article list for articleId, copies the first entry's fields and its downloaded cover
 * into the activity, then signals articleHandler with an empty message 0.
 */
package com.dalnotix.activity;

import com.dalnotix.model.VideoInfo;
import com.dalnotix.net.ApiClient;

/**
 * Loads the article of the screen, with its cover for the shares, and hands it to the screen's
 * callback.
 */
final class ProgressThread extends Thread {
	private ArticleSingleActivity activity;

	ProgressThread(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// An unknown article gives an empty list, and get(0) throws into the catch.
			VideoInfo article = (VideoInfo) new ApiClient().parseArticles(
					"http://203.0.113.11/api.php?map=api_story_article&id=" + activity.articleId).get(0);
			activity.title = article.getTitle();
			activity.brief = article.getContent();
			activity.articleUrl = article.getShareLink();
			activity.thumbnailUrl = article.getThumbnail();
			activity.audioUrl = article.getAudioLink();
			// The cover downloads here, off the main thread and before the signal, so the handler
			// finds the bitmap ready.
			activity.thumbnail = SplashActivity.downloadBitmap(activity.thumbnailUrl);
			activity.articleHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			// Any failure sends nothing, so the handler is never told.
			e.printStackTrace();
		}
	}
}
