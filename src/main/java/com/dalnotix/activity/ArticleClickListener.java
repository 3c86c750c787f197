/*
 * Click handler that opens the screen's articleUrl in whatever app views that address, through an
 * ACTION_VIEW intent started from the article screen.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the article's page.
 */
final class ArticleClickListener implements View.OnClickListener {
	private ArticleSingleActivity activity;

	ArticleClickListener(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// articleUrl is read at click time, so the value the screen holds then is used.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.articleUrl)));
	}
}
