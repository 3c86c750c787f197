// Stand-in for the Tencent Weibo SDK's utilities (obfuscated name i): a(context, key) is a value the
// SDK keeps in its preferences file "tencent_weibo" after a sign-in, such as the access token (none
// here, as sign-in is never granted: only a test puts one), a() the SDK's configuration, which
// registers no app (key 0).
package com.tencent.weibo.sdk.android.a.b;

import android.content.Context;

import java.util.Properties;

public class i {

	public static String a(Context context, String key) {
		return context.getSharedPreferences("tencent_weibo", 0).getString(key, null);
	}

	public static Properties a() {
		Properties config = new Properties();
		config.setProperty("APP_KEY", "0");
		config.setProperty("APP_KEY_SEC", "");
		return config;
	}
}
