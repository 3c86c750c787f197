/*
 * Opens one of two web pages inside a WebView, chosen by the "name" extra. That name also becomes
 * the title and is matched against the bbs_name and mall string resources to pick the URL; the
 * forum URL carries a session_id read from stored values. A chrome client drives the progress bar,
 * and the back key walks the WebView history before leaving the screen.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CommunityActivity extends Activity{
	
	private WebView webView;
	 ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community);
		
		 ImageView backimag = (ImageView) findViewById(R.id.back);
		 backimag.setImageResource(R.drawable.button_title_bar_back);
		 TextView closetxt = (TextView)findViewById(R.id.closetxt);
		 TextView titleTxt = (TextView) findViewById(R.id.titletxt);
		 // The starting Intent must carry extras with a "name" entry; getExtras() returns null
		 // when it has none, and this line then throws.
		 String name_txt = getIntent().getExtras().getString("name");
		 titleTxt.setText(name_txt);			
		 // The back arrow and the close text share one listener type, so both leave the screen the
		 // same way.
		 backimag.setOnClickListener(new BackClickListener2(CommunityActivity.this));
		 closetxt.setOnClickListener(new BackClickListener2(CommunityActivity.this));
		 
		 // These labels are compared with name_txt below, so the caller must pass exactly one of
		 // these two strings for a page to load.
		 String txtmall=getResources().getString(R.string.mall).toString();
		 String txtbbs=getResources().getString(R.string.bbs_name).toString();
		
		 webView = (WebView) findViewById(R.id.webView);
		 WebSettings webSettings=webView.getSettings();
	     webSettings.setSavePassword(true);
	     webSettings.setSaveFormData(false);
	     // JavaScript is turned on because both target pages are loaded as full web pages in this
	     // view.
	     webSettings.setJavaScriptEnabled(true);
	     webSettings.setSupportZoom(false);
		 webView.getSettings().setJavaScriptEnabled(true);
		 webView.getSettings().setBuiltInZoomControls(true);
		 webView.requestFocus();
		 webView.getSettings().setAllowFileAccess(true);
		 progressBar = (ProgressBar) findViewById(R.id.progressBar);
		 // If name_txt matches neither label, no URL is loaded and the WebView stays blank.
		 if(txtbbs.equals(name_txt))
		 {
			 // The third argument is the default passed to getString, used when nothing is stored
			 // under the key "session_id".
			 String session_id=android.support.v4.b.a_2.getString(CommunityActivity.this, "session_id", "session_id");
			 webView.loadUrl("http://forum.example/client.php?session_id="+session_id); 
			
		 }
		 else if(txtmall.equals(name_txt))
		 {
			 webView.loadUrl("http://wap.koudaitong.com/v2/showcase/homepage?alias=exampleshop");
		 }
		 // Both clients are attached after loadUrl has been called, so they handle the loading
		 // that has already started.
		 webView.setWebViewClient(new CommunityWebViewClient(CommunityActivity.this));
		 webView.setWebChromeClient(new CommunityWebChromeClient());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// While the WebView has history, Back moves to the previous page and consumes the key;
			// only with no history does the default behaviour close the activity.
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
			break;
		}

		return super.onKeyDown(keyCode, event);
	}	
	/**
	 * Inner class so it can reach the activity's progressBar field.
	 */
	private class CommunityWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			progressBar.setProgress(newProgress);
			// The bar is hidden at 100 percent, and nothing here makes it visible again for later
			// page loads.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
}
