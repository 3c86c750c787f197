/*
 * Opens MusicMainActivity from MainActivity with the "play" extra set to false. The new screen
 * slides in from the right, while no_change is applied to the current one.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;

final class MusicOpenListener implements View.OnClickListener {
	private MainActivity activity;

	MusicOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity, MusicMainActivity.class);
		intent.putExtra("play", false);
		this.activity.startActivity(intent);
		this.activity.overridePendingTransition(R.anim.slide_in_from_right,
				R.anim.no_change);
	}
}
