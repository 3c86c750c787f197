/*
 * Handles the settings account button. When a session id is stored, it starts a background logout
 * request, clears the stored session and several user values, resets the button to its login look,
 * and removes the accounts of the two share platforms. It also installs listeners that reset the
 * button again when a platform action completes. With an empty session id, it opens
 * LoginKaLeiDoScopeActivity and finishes the settings screen.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.dalnotix.R;

import cn.sharesdk.framework.Platform;

final class LogoutClickListener implements View.OnClickListener {
	SettingActivity activity;
	private final Platform platform;
	private final Platform otherPlatform;
	private final Button button;

	LogoutClickListener(SettingActivity activity, Button button, Platform platform, Platform otherPlatform) {
		this.activity = activity;
		this.button = button;
		this.platform = platform;
		this.otherPlatform = otherPlatform;
	}

	@Override
	public final void onClick(View v) {
		// The id is kept on the activity because LogoutRequestThread reads it from there.
		activity.sessionId = android.support.v4.b.a_2.getString(this.activity, "session_id", "session_id");
		if (!"".equals(activity.sessionId)) {
			// The thread starts before the stored id is cleared. This method never clears
			// activity.sessionId, so the request still carries the old id.
			new Thread(new LogoutRequestThread(this)).start();
			android.support.v4.b.a_2.putString(this.activity, "session_id", "session_id", "");
			button.setBackgroundColor(this.activity.getResources().getColor(R.color.item1TextColor));
			button.setText(this.activity.getResources().getString(R.string.loginString));
			// The stored values are cleared with the exact key pairs written here, so code that
			// reads them must use the same pairs.
			android.support.v4.b.a_2.putString(this.activity, "nickname", "nikname", "");
			android.support.v4.b.a_2.putString(this.activity, "headimguel", "headimguel", "");
			android.support.v4.b.a_2.putString(this.activity, "userinfo", "userinfo", "");
			// The listeners are installed only when at least one platform is valid, and
			// removeAccount is called only on the valid ones.
			if (platform.isValid() || otherPlatform.isValid()) {
				if (platform.isValid()) {
					platform.removeAccount();
					// The button was already reset above; this repeats the reset for each platform
					// removed.
					button.setBackgroundColor(this.activity.getResources().getColor(R.color.item1TextColor));
					button.setText(this.activity.getResources().getString(R.string.loginString));
				}
				platform.setPlatformActionListener(new LoginPlatformListener2(this, button));
				if (otherPlatform.isValid()) {
					otherPlatform.removeAccount();
					button.setBackgroundColor(this.activity.getResources().getColor(R.color.item1TextColor));
					button.setText(this.activity.getResources().getString(R.string.loginString));
				}
				otherPlatform.setPlatformActionListener(new SharePlatformListener(this, button));
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(this.activity, LoginKaLeiDoScopeActivity.class);
			this.activity.startActivity(intent);
			activity.finish();
		}
	}
}
