/*
 * Installed on the first platform by LogoutClickListener. When a platform action completes, it
 * resets the settings button to the login colour and label, reading both from resources through
 * the parent listener's activity. Cancel and error callbacks do nothing.
 */
package com.dalnotix.activity;

import android.widget.Button;

import com.dalnotix.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

final class LoginPlatformListener2 implements PlatformActionListener {
	private LogoutClickListener parent;
	private final Button button;

	LoginPlatformListener2(LogoutClickListener parent, Button button) {
		this.parent = parent;
		this.button = button;
	}

	@Override
	public final void onCancel(Platform platform, int action) {
	}

	@Override
	public final void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		button.setBackgroundColor(parent.activity.getResources().getColor(R.color.item1TextColor));
		button.setText(parent.activity.getResources().getString(R.string.loginString));
	}

	@Override
	public final void onError(Platform platform, int action, Throwable t) {
	}
}
