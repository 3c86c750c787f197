/*
 * Callback for push registration started by the splash screen. A failure is logged with its token,
 * error code and message. A success logs the token, then calls CacheManager.getRegisterInfo() and
 * discards the result. The constructor ignores its argument.
 */
package com.dalnotix.activity;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.service.cache.CacheManager;

/**
 * PushRegisterCallback: （启动画面）注册推送的回调
 * 
 */
final class PushRegisterCallback implements XGIOperateCallback {

	/**
	 * 
	 * @param splashActivity SplashActivity
	 * 
	 */
	PushRegisterCallback(SplashActivity splashActivity) {}

	@Override
	public final void onFail(Object token, int errCode, String msg) {
	      Log.w("TPush", "+++ register push fail. token:" + token
	              + ", errCode:" + errCode + ",msg:"
	              + msg);
	}

	@Override
	public final void onSuccess(Object token, int flag) {
		Log.w("TPush", "+++ register push sucess. token:" + token);
		CacheManager.getRegisterInfo();
	}

}
