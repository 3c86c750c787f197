// Stand-in for the Tencent Weibo SDK's sign-in listener, as a_2.a(context, appId, secret, listener)
// takes it: the stand-in only ever reports that sign-in failed.
package com.tencent.weibo.sdk.android.component.a;

public interface AuthListener {

	void onAuthFail(int result, String err);
}
