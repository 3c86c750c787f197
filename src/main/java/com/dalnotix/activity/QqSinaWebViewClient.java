package com.dalnotix.activity;

import android.webkit.WebViewClient;

/** Keeps the sign-up page's links inside the screen's WebView. */
final class QqSinaWebViewClient extends WebViewClient {
	QqSinaWebViewClient(QQorSinaResgisterActivity activity) {
	}
}
