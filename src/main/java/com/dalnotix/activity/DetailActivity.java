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

public class DetailActivity extends Activity {

	ApiClient networkHelper=new ApiClient();
	public static String articleId; // 详情ID
	List items = new ArrayList();

	String categoryId = "";// 所属分类ID
	ImageLoader dataHelper;// 缓存
	String imageUrl;// 图片链接
	String title;// 标题
	String subtitle;// 副标题
	boolean loading;
	DetailCollectHandler clickListener =new DetailCollectHandler(this);
	String shareUrl;


	String author = ""; // 作者



	String source = ""; // 来源

	String tags = ""; // 标签

	String summary = ""; // 简介
	
	List relatedItems = new ArrayList();// 相关内容
	

	TextView titleView;
	DetailContentHandler loadTask;
	String pageIndex = "0";
	AudioEntry preferences;
	String shareText;
	ImageView shareButton;
	ImageView backButton;
	String collectState = "";
	ImageView collectButton;
	static String nullToEmpty(String text) {
		return text == null || text == "null" || "null".equals(text) ? "" : text;
	}
	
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
		share.setText(nullToEmpty(title) + "  " + nullToEmpty(shareUrl));
		share.setImageUrl(nullToEmpty(imageUrl));
		share.setUrl(nullToEmpty(shareUrl));
		share.setComment("");
		share.setSite(getString(2131099648));
		share.setSiteUrl(nullToEmpty(shareUrl));
		share.show(this);
	}
	
	AudioStore collectStore;
	AudioStore downloadStore;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);

		dataHelper = new ImageLoader(this);
	
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setImageResource(R.drawable.nav_back);
	
		Bundle bf = getIntent().getExtras();
		articleId = bf.getString("aid");
		categoryId = bf.getString("cid");
	
		loadTask=new DetailContentHandler(this);
		findViewById(R.id.layout_parent);
		
		collectStore=new AudioStore(getApplicationContext(), "save_collection");
		downloadStore=new AudioStore(getApplicationContext(),"download");

		collectState=collectStore.findIdByAidAndType(articleId,pageIndex);
		back.setOnClickListener(new DetailBackClickListener(DetailActivity.this));
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setBackgroundResource(R.drawable.share);
		
		collectButton = (ImageView) findViewById(R.id.refresh);
		collectButton.setBackgroundResource(R.drawable.download);
		
		share.setOnClickListener(new DetailFavoriteClickListener(DetailActivity.this));
		
		collectButton.setOnClickListener(new DetailRefreshClickListener(DetailActivity.this));
		if("".equals(collectState))
		{
			collectButton.setImageResource(R.drawable.download);
		}
		else
		{
			collectButton.setImageResource(R.drawable.nav_favorite_selected);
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
		android.support.v4.b.a_2.a(this, "session_id", "session_id");

		// 显示当前内容
		
		new DetailContentThread(DetailActivity.this).start(); // 详情	
		
	}
	

}
