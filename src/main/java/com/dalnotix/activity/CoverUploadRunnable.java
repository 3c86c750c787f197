/*
 * Uploads the image at tempImageUri through com.a.c.a_2.a, using the same uploadToken and static
 * imageFileName as the avatar upload, with CoverUploadCallback for the results.
 */
package com.dalnotix.activity;

final class CoverUploadRunnable implements Runnable {
	UserInfoAddActivity activity;

	CoverUploadRunnable(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		com.a.c.e_2 extra = new com.a.c.e_2();
		com.a.c.a_2.a(activity.getApplicationContext(), activity.uploadToken, UserInfoAddActivity.imageFileName, activity.tempImageUri, extra, new CoverUploadCallback(this));
	}
}
