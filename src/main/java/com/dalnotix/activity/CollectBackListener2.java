package com.dalnotix.activity;

import android.view.View;

final class CollectBackListener2 implements View.OnClickListener {
	private CollectListActivity activity;

	CollectBackListener2(CollectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}
}
