// Stand-in for the WeChat SDK's share request (obfuscated name c): a transaction id, b message,
// c scene (0 friend, 1 moments).
package com.tencent.mm.sdk.openapi;

public class c {
	public String a;
	public WXMediaMessage b;
	public int c;
}
