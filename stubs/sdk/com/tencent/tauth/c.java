// Stand-in for the QQ open SDK's entry object (obfuscated name c): QQ sign-in and share are not
// rebuilt; a(appId, context) makes the object the caller keeps.
package com.tencent.tauth;

import android.content.Context;

public class c {

	public static c a(String appId, Context context) {
		return new c();
	}
}
