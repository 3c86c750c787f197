// Stand-in for the ShareSDK share/sign-in SDK's entry class: sharing is not rebuilt, initialising
// does nothing, and every platform is a stand-in with no account.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}

	/**
	 * The name is ignored and each call makes a new Platform; ShareSDK returns the platform
	 * registered under that name.
	 */
	public static Platform getPlatform(Context context, String name) {
		return new Platform();
	}
}
