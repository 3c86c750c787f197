/*
 * Starts the avatar upload by passing the activity's uploadToken, the shared static imageFileName
 * and pendingImageUri to com.a.c.a_2.a, with AvatarUploadCallback for the results.
 */
package com.dalnotix.activity;

final class AvatarUploadRunnable implements Runnable {
	UserInfoAddActivity activity;

	AvatarUploadRunnable(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		com.a.c.e_2 extra = new com.a.c.e_2();
		com.a.c.a_2.a(activity.getApplicationContext(), activity.uploadToken, UserInfoAddActivity.imageFileName, activity.pendingImageUri, extra, new AvatarUploadCallback(this));
	}
}
