// Stand-in for ShareSDK's one-tap share dialog: sharing is not rebuilt. The content is taken and
// show() opens nothing; the callers register no callback to report to.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {

	public void disableSSOWhenAuthorize() {
	}

	public void setNotification(int icon, String title) {
	}

	public void setTitle(String title) {
	}

	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
	}

	public void setImageUrl(String imageUrl) {
	}

	public void setUrl(String url) {
	}

	public void setComment(String comment) {
	}

	public void setSite(String site) {
	}

	public void setSiteUrl(String siteUrl) {
	}

	public void show(Context context) {
	}
}
