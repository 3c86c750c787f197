// Stand-in for the Tencent Weibo SDK's utilities (obfuscated name i): a(context, key) is a value the
// SDK keeps after a sign-in, such as the access token (none: sign-in is not rebuilt), a() the SDK's
// configuration, which registers no app (key 0).
package com.tencent.weibo.sdk.android.a.b;

import android.content.Context;

import java.util.Properties;

public class i {

	public static String a(Context context, String key) {
		return null;
	}

	public static Properties a() {
		Properties config = new Properties();
		config.setProperty("APP_KEY", "0");
		config.setProperty("APP_KEY_SEC", "");
		return config;
	}
}
