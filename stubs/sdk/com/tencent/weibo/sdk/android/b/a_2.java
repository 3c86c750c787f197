// Stand-in for the Tencent Weibo SDK's account (obfuscated name a_2), made from an access token.
package com.tencent.weibo.sdk.android.b;

public class a_2 {

	public a_2(String accessToken) {
	}
}
