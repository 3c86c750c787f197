// Stand-in for the stats SDK's page tracker: stats are not kept, the calls are accepted and do
// nothing else.
package com.stats.condition;

import android.app.Activity;

public class PageTracker {

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}
}
