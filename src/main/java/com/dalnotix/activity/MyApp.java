/*
 * Keeps a process-wide ready flag, set false when the application starts;
 * NotificationUpdateActivity reads it before it binds the download service.
 */
package com.dalnotix.activity;

import android.app.Application;

public class MyApp extends Application {

	private boolean ready;

	public final void setReady(boolean ready) {
		this.ready = ready;
	}

	public final boolean getReady() {
		return ready;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ready = false;
	}

}
