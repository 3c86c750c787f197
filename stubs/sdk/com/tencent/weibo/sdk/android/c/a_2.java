// Stand-in for the Tencent Weibo SDK's request callback (obfuscated name a_2): a(result) gets the
// result of a post; the stand-in's posts are never sent and report null.
package com.tencent.weibo.sdk.android.c;

public interface a_2 {

	void a(Object result);
}
