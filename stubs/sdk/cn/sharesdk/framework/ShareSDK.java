// Stand-in for the ShareSDK share/sign-in SDK's entry class: sharing is not rebuilt, initialising
// does nothing.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
