// Stand-in for the Tencent Weibo SDK's screen-size setting (obfuscated name a_2): a("WxH") is
// taken and nothing sized by it is drawn here.
package com.tencent.weibo.sdk.android.a.b;

public class a_2 {

	public static void a(String pix) {
	}
}
