/*
 * Shows the about screen. It renders a fixed HTML page in a WebView, fills a version label from
 * the installed package's info, and sets the title and a back button. Everything is built once in
 * onCreate.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutUsActivity extends Activity {

	private TextView titleView;
	private WebView webView;

	/**
	 * Self-contained page with inline styles and a UTF-8 meta tag. It is loaded as data, not
	 * fetched, so the WebView needs no network access to show it.
	 */
	private String html = "<!DOCTYPE HTML><html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=0'><title>万花筒|关于我们</title><style>*{padding: 0;margin: 0;}body{font-size: 16px;font-family: 'Microsoft Yahei';background: #ffffff;width: 100%;}img{border:none;}.head{padding-top:50px; }.logo{text-align: center;}.logo img{width: 80px;}.banben{text-align: center;font-size: 14px;margin-top:10px;margin-bottom: 10px;}.main{width:100%;}.content{width: 90%;margin:10px auto;border-top:1px solid #ddd;padding-top:10px;}.content p{line-height: 30px;}p.contact{border-top:1px solid #ddd;padding-top:10px;margin-top:10px;}</style></head><body><div class='main'><div class='content'><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;万花筒儿童故事，专为宝宝讲述好听的睡前故事。<br />&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;童话故事、寓言故事、神话故事、民间故事、成语故事、长篇系列童话等精彩的儿童故事，让您和宝宝度过一段有故事的时光。<br /></p><p class='contact'>联系我们：<br />Email：contact@mail.example <br />qq群：100000000<br/>网址：<a href='http://www.site.example'>www.site.example</a></p></div></div></body></html>";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText("关于");
		webView = (WebView) findViewById(R.id.webView);
		webView.setBackgroundColor(0); // 设置背景颜色 透明
		// The background drawable's alpha is cleared as well as the colour, so the activity layout
		// shows through behind the page.
		webView.getBackground().setAlpha(0);
		// Both the base URL and the history URL are empty. The encoding is declared as UTF-8 so
		// that the Chinese text in the page decodes correctly.
		webView.loadDataWithBaseURL("", html, "text/html", "UTF-8","");

		// Starts as null and is always replaced by either the package's versionName or, on
		// failure, an empty string.
		String versionName = null;
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			versionName = pi.versionName;

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// Falls back to an empty string, so the label still reads with its prefix and a bare V
			// instead of the text null.
			versionName = "";
		}

		TextView versionView = (TextView) findViewById(R.id.versionView);
		// For example, a versionName of "1.2" shows as "当前版本：V1.2".
		versionView.setText("当前版本：V" + versionName);

		ImageView closeButton = (ImageView) findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);
		closeButton.setOnClickListener(new AboutUsBackClickListener(this));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items, so no entries are created for the options menu.
		return true;
	}

}
