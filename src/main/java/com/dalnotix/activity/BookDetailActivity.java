/*
 * Shows one book's details with share and favourite buttons. It reuses the type, id,
 * collectionStore, collectionId and favoriteButton fields inherited from BaseDetailActivity.
 * onCreate reads id and cid from the intent extras and chooses the favourite icon from the
 * collection store. Every onResume starts a new BookDetailLoader, and sharing builds a OnekeyShare
 * dialog from url, description and imageUrl, each cleaned by orEmpty.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class BookDetailActivity extends BaseDetailActivity{

	List relatedItems = new ArrayList();
	/**
	 * Used by the share dialog as the link, the title link and the site link. A null value or the
	 * text "null" is sent as an empty string.
	 */
	String url;
	String description;
	String imageUrl;

	BookDetailContentHandler contentHandler;
	ApiClient networkHelper = new ApiClient();
	String cid = "";
	{ type = "3"; }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_detail);
		
		ImageView closeButton = (ImageView)this.findViewById(R.id.closeButton);
		closeButton.setImageResource(R.drawable.btn_top_back);
		closeButton.setOnClickListener(new BookDetailCloseListener(this));
		
		ImageView shareButton = (ImageView)this.findViewById(R.id.shareButton);
		shareButton.setBackgroundResource(R.drawable.btn_detail_share);
		
		favoriteButton = (ImageView)this.findViewById(R.id.favoriteButton);
		favoriteButton.setBackgroundResource(R.drawable.txt_focus_v1);
		
		shareButton.setOnClickListener(new BookDetailButtonClickListener(this));
		favoriteButton.setOnClickListener(new BookDetailFavoriteClickListener(this));
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		id = bundle.getString("id");
		cid = bundle.getString("cid");
		
		contentHandler = new BookDetailContentHandler(this);
		
		//获取收藏状态
		collectionStore = new AudioStore(this.getApplicationContext(), "save_collection");
		collectionId = collectionStore.findIdByAidAndType(id, type);
		// An empty collection id means this book and type are not saved, so the unfocused icon is
		// shown. Any other value shows the focused icon.
		if("".equals(collectionId)) { 
			favoriteButton.setImageResource(R.drawable.txt_focus_v1);
		}else{
			favoriteButton.setImageResource(R.drawable.txt_focused_v1);
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Maps null and the text "null" to an empty string and returns any other value unchanged. For
	 * example, "null" gives "", and "abc" gives "abc".
	 */
	static String orEmpty(String object) {
		if (object == null || object =="null" || "null".equals(object)) {
			return "";
		}
		return object;
	}

	void showShare() {
		showShare(this);
	}

	// 通过一键分享发布当前内容
	static void showShare(BookDetailActivity activity) {
		// The SDK is initialised on every share, before the dialog is configured.
		ShareSDK.initSDK(activity);
		OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setNotification(R.drawable.ic_launcher, activity.getString(R.string.app_name));
		share.setTitle(activity.getString(R.string.share_title));
		share.setTitleUrl(orEmpty(activity.url));
		// Joins description, two spaces and url. With description "A" and url "u" the text is "A
		// u"; when both are missing it is just two spaces.
		share.setText(orEmpty(activity.description) + "  " + orEmpty(activity.url));
		share.setImageUrl(orEmpty(activity.imageUrl));
		share.setUrl(orEmpty(activity.url));
		share.setComment("");
		share.setSite(activity.getString(R.string.app_name));
		share.setSiteUrl(orEmpty(activity.url));
		share.show(activity);
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    com.c.a.b_2.a(this);
	}

	@Override
	public void onResume() {
	    super.onResume();
	    com.c.a.b_2.b(this);
	    android.support.v4.b.a_2.getString(this, "session_id", "session_id");
	    
	    // A new loader starts on every resume, so the details are requested again each time the
	    // screen returns to the front.
	    new BookDetailLoader(this).start();
	}

}
