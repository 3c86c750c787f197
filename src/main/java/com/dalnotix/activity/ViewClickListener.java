/*
 * Dismisses ArticleSingleActivity's share popup on click; popWin must already exist when the click
 * arrives.
 */
package com.dalnotix.activity;

import android.view.View;

/**
 * A tap on the share popup outside its buttons closes it.
 */
final class ViewClickListener implements View.OnClickListener {
	private ArticleSingleActivity activity;

	ViewClickListener(ArticleSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.popWin.dismiss();
	}
}
