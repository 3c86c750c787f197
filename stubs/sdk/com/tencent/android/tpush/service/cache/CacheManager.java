// Stand-in for the XG push SDK's registration cache: push is not rebuilt, nothing is registered.
package com.tencent.android.tpush.service.cache;

public class CacheManager {

	public static void getRegisterInfo() {
	}
}
