// Stand-in for the Tencent Weibo SDK's sign-in helper (obfuscated name a_2): sign-in is not
// rebuilt. a(context, appId, secret, listener) registers the listener; a(context, "") starts a
// sign-in, which is never granted and reports its failure to that listener.
package com.tencent.weibo.sdk.android.component.a;

import android.content.Context;

public class a_2 {
	private static AuthListener listener;

	public static void a(Context context, long appId, String appSecret, AuthListener authListener) {
		listener = authListener;
	}

	public static void a(Context context, String user) {
		if (listener != null)
			listener.onAuthFail(-1, "sign-in is not available");
	}
}
