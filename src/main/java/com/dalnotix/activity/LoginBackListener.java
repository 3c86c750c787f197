package com.dalnotix.activity;

import android.view.View;

final class LoginBackListener implements View.OnClickListener {
	private LoginKaLeiDoScopeActivity activity;

	LoginBackListener(LoginKaLeiDoScopeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
