/*
 * The constructor takes an activity and a flag and keeps neither, so building one has no effect.
 */
package com.dalnotix.util;

import android.app.Activity;

/**
 * Made in the article screen's constructor, before the screen has a window or a context, so there
 * is nothing it can set up yet.
 */
public class ActivityInitializer {

	public ActivityInitializer(Activity activity, boolean flag) {
	}
}
