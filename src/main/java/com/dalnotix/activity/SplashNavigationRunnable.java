/*
 * Picks the screen that follows the splash. On the first launch, tracked by "firstopen" in the
 * "whtopentimes" preferences, it calls a_2.a with 60, clears the flag and opens
 * PowerSplashActivity. Later launches go straight to MainActivity. Both paths use the bottom-push
 * transition, then finish the splash activity.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.b.a_2;

import com.dalnotix.R;

/**
 * （启动画面的）导航的Runnable
 * 
 */
final class SplashNavigationRunnable implements Runnable {
	
	private SplashActivity splashActivity;
	
	/**
	 * 
	 * @param splashActivity SplashActivity
	 */
	SplashNavigationRunnable(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public final void run() {
		SharedPreferences sharedPreferences = this.splashActivity.getApplicationContext()
				.getSharedPreferences("whtopentimes", 0);
		boolean isFirst = sharedPreferences.getBoolean("firstopen", true);
		if (isFirst) {
			a_2.a(this.splashActivity.getApplicationContext(), "integral", "integral", 60);
			// The flag is cleared before navigating, so every later start takes the MainActivity
			// branch.
			SharedPreferences.Editor editor = this.splashActivity.getSharedPreferences("whtopentimes", 0).edit();
			editor.putBoolean("firstopen", false);
			editor.commit();
			
			Intent intent = new Intent();
			intent.setClass(splashActivity,PowerSplashActivity.class);
			splashActivity.startActivity(intent);
			splashActivity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
		} else {
			Intent mainIntentLoad = new Intent(splashActivity.getApplicationContext(),MainActivity.class);
			splashActivity.startActivity(mainIntentLoad);
			splashActivity.overridePendingTransition(R.anim.push_bottom_in,R.anim.push_bottom_out);
		}
		splashActivity.finish();
	}

}
