/*
 * Detail screen for one content item, extending BaseDetailActivity. onCreate reads the "aid" and
 * "cid" extras, opens two AudioStore instances for collections and downloads, and looks up whether
 * this item is already collected to pick the favorite icon. onResume starts a DetailContentThread
 * each time the screen shows, and showShare builds a share dialog from the title, image and share
 * URL fields filled in elsewhere.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.util.ArrayList;
import java.util.List;

import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.net.ApiClient;
import com.stats.condition.PageTracker;

public class DetailActivity extends BaseDetailActivity {

	ApiClient networkHelper=new ApiClient();
	/**
	 * Static, so every DetailActivity instance shares it and the most recently created one wins.
	 */
	public static String articleId; // 详情ID
	List items = new ArrayList();

	String categoryId = "";// 所属分类ID
	ImageLoader imageLoader;
	String imageUrl;// 图片链接
	String title;// 标题
	String subtitle;// 副标题
	boolean loading;
	String shareUrl;


	String author = ""; // 作者



	String source = ""; // 来源

	String tags = ""; // 标签

	String summary = ""; // 简介
	
	List relatedItems = new ArrayList();// 相关内容
	

	TextView titleView;
	DetailContentHandler contentHandler;
	{ type = "0"; }
	String shareText;
	ImageView shareButton;
	ImageView backButton;
	/**
	 * Treats both a real null and the literal text "null" as missing: null gives "", "null" gives
	 * "", and "abc" gives "abc".
	 */
	static String nullToEmpty(String text) {
		return text == null || text == "null" || "null".equals(text) ? "" : text;
	}
	
	/**
	 * Has an empty body, so calls to it have no effect.
	 */
	void logMessage(String message) {
	}
	
	// 一键分享当前内容
	void showShare() {
		ShareSDK.initSDK(this);
		OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setNotification(2130837536, getString(2131099648));
		share.setTitle(getString(2131099657));
		share.setTitleUrl(nullToEmpty(shareUrl));
		// The share text is the title, two spaces, then the URL, each passed through nullToEmpty
		// so a missing value becomes "".
		share.setText(nullToEmpty(title) + "  " + nullToEmpty(shareUrl));
		share.setImageUrl(nullToEmpty(imageUrl));
		share.setUrl(nullToEmpty(shareUrl));
		share.setComment("");
		share.setSite(getString(2131099648));
		share.setSiteUrl(nullToEmpty(shareUrl));
		share.show(this);
	}
	
	AudioStore downloadStore;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);

		imageLoader = new ImageLoader(this);
	
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setImageResource(R.drawable.nav_back);
	
		// The Intent must carry extras with "aid" and "cid", or bf is null and the next line
		// throws.
		Bundle bf = getIntent().getExtras();
		// id and articleId get the same value, so code that reads the static field sees the item
		// opened last.
		id = articleId = bf.getString("aid");
		categoryId = bf.getString("cid");
	
		contentHandler=new DetailContentHandler(this);
		
		collectionStore=new AudioStore(getApplicationContext(), "save_collection");
		downloadStore=new AudioStore(getApplicationContext(),"download");

		// The collection lookup needs both id and type to be set, so it must come after the extras
		// are read and after the initializer has set type.
		collectionId=collectionStore.findIdByAidAndType(id,type);
		back.setOnClickListener(new BookDetailCloseListener(DetailActivity.this));
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setBackgroundResource(R.drawable.share);
		
		favoriteButton = (ImageView) findViewById(R.id.refresh);
		favoriteButton.setBackgroundResource(R.drawable.download);
		
		share.setOnClickListener(new BookDetailButtonClickListener(DetailActivity.this));
		
		favoriteButton.setOnClickListener(new BookDetailFavoriteClickListener(DetailActivity.this));
		// An empty collectionId means this item is not in the collection store, so the plain icon
		// is shown; any other value shows the selected favorite icon.
		if("".equals(collectionId))
		{
			favoriteButton.setImageResource(R.drawable.download);
		}
		else
		{
			favoriteButton.setImageResource(R.drawable.nav_favorite_selected);
		}
		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		PageTracker.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		PageTracker.onResume(this);
		android.support.v4.b.a_2.getString(this, "session_id", "session_id");

		// 显示当前内容
		
		new DetailContentThread(DetailActivity.this).start(); // 详情	
		
	}
	

}
