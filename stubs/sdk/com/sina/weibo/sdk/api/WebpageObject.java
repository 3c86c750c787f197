// Stand-in for the Sina Weibo share SDK's web page message object.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {
	public String identify;
	public String title;
	public String description;
	public String actionUrl;
	public String defaultText;

	public void setThumbImage(Bitmap thumb) {
	}
}
