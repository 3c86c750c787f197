/*
 * Lets the user post an item to the microblog. onCreate reads the stored ACCESS_TOKEN. With no
 * token, it starts authorization using the APP_KEY and APP_KEY_SEC properties and a
 * ShareAuthListener, then finishes. With a token, it reads the item extras, builds weiboClient
 * from an account holding the token, and shows the share layout with the content, brief and
 * thumbnail. Pressing send joins the content, a fixed label, the article address and the typed
 * text, then passes the result with the media extras and callback to weiboClient.a.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnotix.cache2.AsyncBitmapLoader;

import java.util.ArrayList;

public class ShareToTencentWeiBoActivity extends Activity implements View.OnClickListener{
	private String accessToken;
	/**
	 * 对应的腾讯官方分享的关键对象
	 */
	private com.tencent.weibo.sdk.android.a.d weiboClient;
	/**
	 * 用来记录发送内容的输入框
	 */
	private EditText contentEdit = null;
	
	/**
	 * 分享的内容
	 */
	private String contentText="";
	private String articleAddress="";
	private String videoUrl="";
	private String thumbnail="";
	private String musicUrl="";
	private String musicTitle="";
	private String musicAuthor="";
	private String brief="";
	
	ArrayList tagList = new ArrayList(); 
	/**
	 * 弹出窗口的容器
	 */
	private PopupWindow popupWindow = null;

	/**
	 * 发送结果回调
	 */
	private com.tencent.weibo.sdk.android.c.a_2 callback = new ShareCallback(this);

	/**
	 * Builds a ShareInitListener for this activity at construction, before onCreate runs; the
	 * object is not kept in a field.
	 */
	public ShareToTencentWeiBoActivity() {
		new ShareInitListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//设置无title显示
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//获取手机屏幕的宽和高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		com.tencent.weibo.sdk.android.a.b.a_2.a(dm.widthPixels+"x"+dm.heightPixels);
		//获取当前token
		accessToken = com.tencent.weibo.sdk.android.a.b.i.a(getApplicationContext(), "ACCESS_TOKEN");
		// Both null and "" count as no token, sending the user into authorization instead of
		// showing the form.
		if(null == accessToken || "".equals(accessToken)) {
			// Long.valueOf throws NumberFormatException when APP_KEY is missing or not a plain
			// decimal, for example "801234567" parses but "" does not.
			long appid = Long.valueOf(com.tencent.weibo.sdk.android.a.b.i.a().getProperty("APP_KEY"));
	        String appSecret = com.tencent.weibo.sdk.android.a.b.i.a().getProperty("APP_KEY_SEC");
		    com.tencent.weibo.sdk.android.component.a.a_2.a(this, appid, appSecret, new ShareAuthListener(this, getApplicationContext()));
		    com.tencent.weibo.sdk.android.component.a.a_2.a(this, "");
			// finish() follows right after authorization starts, so in this branch the share
			// layout is never set and weiboClient stays null.
			finish();
		} else {

			Bundle bundle = this.getIntent().getExtras();  
			// Each extra replaces its "" default. A key absent from the bundle gives null, which
			// later reaches the post string as "null".
			if (bundle != null) {
				contentText = bundle.getString("content");
				videoUrl = bundle.getString("video_url");
				thumbnail = bundle.getString("thumbnail");
				musicUrl = bundle.getString("music_url");
				musicTitle = bundle.getString("music_title");
				musicAuthor = bundle.getString("music_author");
				articleAddress = bundle.getString("article_address");
				brief = bundle.getString("brief");
			}
			
			com.tencent.weibo.sdk.android.b.a_2 account = new com.tencent.weibo.sdk.android.b.a_2(accessToken);
			weiboClient = new com.tencent.weibo.sdk.android.a.d(account);
			
			View share = View.inflate(getApplicationContext(), R.layout.share, null);
			Button cancelBtn = (Button) share.findViewById(R.id.teb_cancel);
			contentEdit = (EditText) share.findViewById(R.id.msg);
			Button sendBtn = (Button) share.findViewById(R.id.teb_send);
			ImageView imageData = (ImageView) share.findViewById(R.id.share_img);
			TextView checkin = (TextView) share.findViewById(R.id.check_in);
			TextView postInfo = (TextView) share.findViewById(R.id.post_info);
			checkin.setText(contentText);
			postInfo.setText(brief);
			
			// Only a null thumbnail hides the image. With no extras at all, thumbnail stays "" and
			// still goes to the loader.
			if(thumbnail==null){
				imageData.setVisibility(ImageView.GONE);
			}else{
				AsyncBitmapLoader imageLoader = new AsyncBitmapLoader(this);
				DisplayMetrics dmm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dmm);
				imageLoader.setRequestedWidth(dmm.widthPixels);
				imageLoader.setRequestedHeight(dmm.heightPixels);
				imageLoader.execute(thumbnail, imageData);
			}
			cancelBtn.setOnClickListener(this);
			sendBtn.setOnClickListener(this);
			// Set last so that requestWindowFeature above runs first, as the platform requires.
			setContentView(share);
		}

	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teb_cancel:
			// finish() only schedules the close, so hideKeyboard still runs against this window
			// afterward.
			finish();
			hideKeyboard();
			break;
		case R.id.teb_send:
			// Example: content "Story", address "X" and typed "hi" give "Story 万花筒儿童故事  X  hi". A
			// null extra appears as "null". contentText keeps the given content, so each send posts it
			// once, with the text typed then.
			String post = contentText+" 万花筒儿童故事  "+articleAddress+"  "+contentEdit.getText().toString();
			// thumbnail and the media fields go as read from the extras, null for any missing key.
			// callback is the ShareCallback created with the fields.
			weiboClient.a(getApplicationContext(), post,
					thumbnail, videoUrl, musicUrl, musicTitle, musicAuthor, callback,
					null, 4);
			// Runs after the post call returns. The case then falls through to default, which does
			// nothing.
			hideKeyboard();
		default:
			break;
		}
	}
}
