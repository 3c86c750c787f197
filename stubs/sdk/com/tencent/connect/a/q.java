// Stand-in for the QQ open SDK's account object (obfuscated name q): sign-in is not rebuilt, so
// its token a() never holds a signed-in account.
package com.tencent.connect.a;

import android.content.Context;

public class q {

	public static q a(String appId, Context context) {
		return new q();
	}

	public Token a() {
		return new Token();
	}

	public static final class Token {
	}
}
