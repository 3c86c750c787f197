/*
 * Handles message 1 from SettingCacheClearRunnable by setting the same adapter on the list again,
 * so it rebuilds its rows with the new cache state, and then showing the cache-cleared toast.
 * Every other message is ignored.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalnotix.R;

final class SettingHandler extends Handler {
	private SettingActivity activity;

	SettingHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		if(message.what==1){
			activity.settingList.setAdapter(activity.settingAdapter);
			Toast.makeText(this.activity, this.activity.getResources().getString(R.string.settingCacheCleared), Toast.LENGTH_SHORT).show();
		}
	}
}
