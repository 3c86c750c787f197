/*
 * Shows a full-screen preview of an item to share. onCreate reads the content, thumbnail and brief
 * extras, fills the share layout's two text views, and either loads the thumbnail asynchronously
 * at screen size or hides the image when the thumbnail extra is null. The screen size string is
 * passed to a_2.a, and a client object is built around an account made with a null token. Cancel
 * closes the screen and hides the keyboard, while send only hides the keyboard.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.cache2.AsyncBitmapLoader;

public class ShareToQQActivity extends Activity implements View.OnClickListener{
	private String content="";
	private String thumbnail="";
	private String brief="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//设置无title显示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//获取手机屏幕的宽和高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The size is formatted as width, "x", height, for example 1080 and 1920 give "1080x1920".
		com.tencent.weibo.sdk.android.a.b.a_2.a(dm.widthPixels+"x"+dm.heightPixels);
		
		Bundle bundle = this.getIntent().getExtras();  
		// With no extras, the fields keep their "" defaults. A bundle lacking a key returns null
		// for it instead.
		if (bundle != null) {
			content = bundle.getString("content");
			bundle.getString("video_url");
			thumbnail = bundle.getString("thumbnail");
			bundle.getString("music_url");
			bundle.getString("music_title");
			bundle.getString("music_author");
			bundle.getString("article_address");
			brief = bundle.getString("brief");
		}
		
		String token=null;
		com.tencent.weibo.sdk.android.b.a_2 account = new com.tencent.weibo.sdk.android.b.a_2(token);
		new com.tencent.weibo.sdk.android.a.d(account);
		
		
		
		View share = View.inflate(getApplicationContext(), R.layout.share, null);
		Button cancelBtn = (Button) share.findViewById(R.id.teb_cancel);
		share.findViewById(R.id.msg);
		Button sendBtn = (Button) share.findViewById(R.id.teb_send);
		ImageView imageData = (ImageView) share.findViewById(R.id.share_img);
		TextView checkin = (TextView) share.findViewById(R.id.check_in);
		TextView postInfo = (TextView) share.findViewById(R.id.post_info);
		checkin.setText(content);
		postInfo.setText(brief);
		
		// Only null hides the image. With no extras at all, thumbnail stays "" and is still handed
		// to the loader.
		if(thumbnail==null){
			imageData.setVisibility(ImageView.GONE);
		}else{
			AsyncBitmapLoader imageLoader = new AsyncBitmapLoader(this);
			DisplayMetrics dmm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dmm);
			// The requested size is the full display, the same values as dm above.
			imageLoader.setRequestedWidth(dmm.widthPixels);
			imageLoader.setRequestedHeight(dmm.heightPixels);
			imageLoader.execute(thumbnail, imageData);
		}
		cancelBtn.setOnClickListener(this);
		sendBtn.setOnClickListener(this);
		// setContentView comes after requestWindowFeature, which the platform requires. Requesting
		// a window feature once content is set throws AndroidRuntimeException.
		setContentView(share);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teb_cancel:
			finish();
			hideKeyboard();
			break;
		case R.id.teb_send:
			// Send falls through to default, so hiding the keyboard is all it does.
			hideKeyboard();
		default:
			break;
		}
		
	}
	/**
	 * Hides the soft keyboard for the focused view's window. HIDE_NOT_ALWAYS leaves a keyboard
	 * open if it was shown with SHOW_FORCED.
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
}
