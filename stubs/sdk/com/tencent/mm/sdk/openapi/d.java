// Stand-in for the WeChat SDK's API factory (obfuscated name d).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class d {

	public static b a(Context context, String appId, boolean checkSignature) {
		return new b();
	}
}
