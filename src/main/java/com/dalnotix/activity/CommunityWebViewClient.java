/*
 * WebViewClient with no overrides. Setting it on a WebView makes links load in that WebView
 * instead of in another app.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a screen's web page in its own WebView (the community and the sign-up pages).
 */
final class CommunityWebViewClient extends WebViewClient {

	CommunityWebViewClient(Activity activity) {
	}

}
