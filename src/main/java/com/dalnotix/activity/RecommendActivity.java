/*
 * Shows a web page with JavaScript turned on. The title comes from the "name" extra and the
 * address from the "id" extra, and the back icon goes to BackClickListener2.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class RecommendActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903066);

		TextView titleText = (TextView) findViewById(R.id.titleText);
		// The intent must carry extras, or getString throws a NullPointerException.
		Bundle bundle = getIntent().getExtras();
		titleText.setText(bundle.getString("name"));
		// The "id" extra is loaded as the page address exactly as given.
		String url = bundle.getString("id");

		ImageView imageView = (ImageView) findViewById(R.id.backView);
		imageView.setBackgroundResource(R.drawable.icon_back_2);
		imageView.setOnClickListener(new BackClickListener2(this));

		WebView wView = (WebView) findViewById(2131230783);
		wView.getSettings().setJavaScriptEnabled(true);
		wView.loadUrl(url);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
