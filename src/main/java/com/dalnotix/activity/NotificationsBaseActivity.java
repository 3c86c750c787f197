/*
 * An Activity base that, after the standard onCreate, asks the system for the notification
 * service.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class NotificationsBaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSystemService(Context.NOTIFICATION_SERVICE);
	}

}
