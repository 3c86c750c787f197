/*
 * Shows a sign-up page in a WebView chosen by the "flag" extra: "QQ" loads the QQ phone sign-up
 * page, and any other value, including null, loads the Weibo mobile login page. The title is set
 * to match, JavaScript and file access are turned on, and page loading goes through
 * CommunityWebViewClient.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class QQorSinaResgisterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qq_sina_register_layout);

		TextView titleText = (TextView) findViewById(R.id.titleText);
		ImageView imageView = (ImageView) findViewById(R.id.backView);
		imageView.setBackgroundResource(R.drawable.icon_back_2);
		imageView.setOnClickListener(new BackClickListener2(this));

		// The intent must carry extras, or getString throws a NullPointerException here.
		Bundle bundle = this.getIntent().getExtras();
		String flag = bundle.getString("flag");
		WebView mWebView = (WebView) findViewById(R.id.webView);
		WebSettings settings = mWebView.getSettings();
		settings.setAllowFileAccess(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.requestFocus();
		mWebView.setWebViewClient(new CommunityWebViewClient(this));
		// "QQ".equals handles a null flag, which falls through to the Weibo branch.
		if ("QQ".equals(flag)) {
			titleText.setText(R.string.qq_register);
			mWebView.loadUrl("http://zc.qq.com/phone/index.html");
		} else {
			titleText.setText(R.string.weibo_register);
			mWebView.loadUrl("https://m.weibo.cn/login?ns=1&backURL=http%3A%2F%2Fm.weibo.cn%2F&backTitle=%CE%A2%B2%A9&vt=4&");
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
