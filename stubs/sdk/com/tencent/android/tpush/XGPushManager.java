// Stand-in for the XG push SDK's entry class: no push service can be reached here, so
// registerPush(context, callback) reports the failure to the callback, with no token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

	public static void registerPush(Context context, XGIOperateCallback callback) {
		callback.onFail(null, -1, "push service is not available");
	}
}
