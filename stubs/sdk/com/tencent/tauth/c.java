// Stand-in for the QQ open SDK's entry object (obfuscated name c): QQ sign-in and share are not
// rebuilt; a(appId, context) makes the object the caller keeps. A share to QQ or Qzone is never
// sent; it reports "cancelled" to the listener on the main thread, as the SDK calls back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class c {

	public static c a(String appId, Context context) {
		return new c();
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		cancel(listener);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		cancel(listener);
	}

	private static void cancel(final IUiListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel();
			}
		});
	}
}
