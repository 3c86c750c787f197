/*
 * Moves from the intro screen to MainActivity on click.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;

/**
 * The intro's skip button: on to the main screen, and the intro is done.
 */
final class SplashSkipListener implements View.OnClickListener {

	private PowerSplashActivity activity;

	SplashSkipListener(PowerSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, MainActivity.class));
		// finish() takes the intro off the back stack, so Back from the main screen does not
		// return to it.
		this.activity.finish();
	}
}
