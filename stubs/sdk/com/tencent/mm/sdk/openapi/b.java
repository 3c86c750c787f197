// Stand-in for the WeChat SDK's API object (obfuscated name b): a(String) registers the app and
// a(c) sends a share request. Sharing is not rebuilt: nothing is sent, and the caller registers
// no handler to report to.
package com.tencent.mm.sdk.openapi;

public class b {

	public void a(String appId) {
	}

	public void a(c req) {
	}
}
