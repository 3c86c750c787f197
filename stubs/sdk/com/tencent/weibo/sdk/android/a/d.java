// Stand-in for the Tencent Weibo SDK's API (obfuscated name d): sharing is not rebuilt, so a post
// is never sent and reports null (not sent) to its callback; its text is kept in posted for tests.
package com.tencent.weibo.sdk.android.a;

import android.content.Context;

public class d {

	public static String posted;

	public d(com.tencent.weibo.sdk.android.b.a_2 account) {
	}

	public void a(Context context, String content, String pic, String video, String music, String musicTitle,
			String musicAuthor, com.tencent.weibo.sdk.android.c.a_2 callback, Class<?> resultClass, int resultType) {
		posted = content;
		callback.a(null);
	}
}
