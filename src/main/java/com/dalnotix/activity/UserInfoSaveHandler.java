/*
 * Reports the save result from UserInfoSaveThread. Message 1 shows a saved toast and closes the
 * screen; message 0 shows the server's error text from saveError.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class UserInfoSaveHandler extends Handler {
	private UserInfoAddActivity activity;

	UserInfoSaveHandler(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			Toast.makeText(this.activity.getApplicationContext(),
					"保存成功", Toast.LENGTH_SHORT).show();
			this.activity.finish();
			break;
		case 0:
			Toast.makeText(this.activity, this.activity.saveError,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
