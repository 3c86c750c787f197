package com.dalnotix.activity;

import android.view.View;

final class CategoryBackListener implements View.OnClickListener {
	private CategopryActivity activity;

	CategoryBackListener(CategopryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
