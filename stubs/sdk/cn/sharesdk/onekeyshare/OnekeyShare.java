// Stand-in for ShareSDK's one-tap share dialog: sharing is not rebuilt and show() opens nothing;
// the callers register no callback to report to. show() keeps the share it was given in `shown`
// (its text, image and link), where a test reads what was shared.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
	public static OnekeyShare shown;
	public String text;
	public String imageUrl;
	public String url;

	public void disableSSOWhenAuthorize() {
	}

	public void setNotification(int icon, String title) {
	}

	public void setTitle(String title) {
	}

	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setComment(String comment) {
	}

	public void setSite(String site) {
	}

	public void setSiteUrl(String siteUrl) {
	}

	public void show(Context context) {
		shown = this;
	}
}
