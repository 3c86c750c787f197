// Stand-in for the XG push SDK's registration callback, as the app's callback implements it.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

	void onSuccess(Object token, int flag);

	void onFail(Object token, int errCode, String msg);
}
