// Stand-in for the WeChat SDK's message container.
package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public String title;
	public String description;

	public WXMediaMessage(WXWebpageObject mediaObject) {
	}

	public void setThumbImage(Bitmap thumb) {
	}
}
