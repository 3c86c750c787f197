package com.dalnotix.activity;

import android.view.View;

final class QqSinaRegisterCloseListener implements View.OnClickListener {
	private QQorSinaResgisterActivity activity;

	QqSinaRegisterCloseListener(QQorSinaResgisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
