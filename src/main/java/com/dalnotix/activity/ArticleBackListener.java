package com.dalnotix.activity;

import android.view.View;

final class ArticleBackListener implements View.OnClickListener {
	private ArticleListActivity activity;

	ArticleBackListener(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
