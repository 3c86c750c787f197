/*
 * Fills the book detail page on the handler's thread once loading ends. A message with what 0
 * shows a failure toast. A message with what 1 renders the first relatedItems entry into the
 * content WebView and copies its fields into the activity's description, imageUrl, url and
 * collection. The loader must fill relatedItems before it sends 1.
 */
package com.dalnotix.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

import com.dalnotix.R;
import com.dalnotix.model.ArticleInfo;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache2.StorageHelper;

/**
 * （故事详情中的）设置页面内容的消息处理器
 * 
 */
final class BookDetailContentHandler extends Handler {

	private BookDetailActivity activity;

	/**
	 * 
	 * @param activity
	 *            BookDetailActivity
	 * 
	 */
	BookDetailContentHandler(BookDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			Toast.makeText(this.activity, "获取数据失败", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			// Only the first entry is used, so the list must hold at least one article.
			ArticleInfo article = (ArticleInfo) this.activity.relatedItems.get(0);
			this.activity.description = article.getTitle();

			WebView pageContentView = (WebView) this.activity.findViewById(R.id.content);
			pageContentView.getSettings().setAllowFileAccess(true);
			pageContentView.getSettings().setJavaScriptEnabled(true);
			pageContentView.requestFocus();
			pageContentView.getSettings().setSupportZoom(true);
			pageContentView.getSettings().setBuiltInZoomControls(false);
			
			
			new StorageHelper(this.activity, pageContentView);

			pageContentView.setBackgroundColor(Color.parseColor(this.activity.getResources().getString(R.string.web_backgroundcolor)));
			
			// The article HTML is loaded as a string with an empty base URL and history URL,
			// decoded as UTF-8.
			pageContentView.loadDataWithBaseURL("", article.getContent(),"text/html", "UTF-8", "");
			
			this.activity.imageUrl = article.getThumbnail();
			this.activity.url = article.getShareLink();

			// A fresh AudioEntry replaces any earlier one, so BookDetailFavoriteThread copies this
			// article when adding a favorite. cid and type come from the activity, not the
			// article.
			this.activity.collection = new AudioEntry();
			this.activity.collection.setAid(article.getId());
			this.activity.collection.setCid(this.activity.cid);
			this.activity.collection.setAname(article.getTitle());
			this.activity.collection.setCname(article.getCname());
			this.activity.collection.setImgurl(article.getThumbnail());
			this.activity.collection.setKeepnum(article.getKeepNum());
			this.activity.collection.setType(this.activity.type);
			break;
		default:
			break;
		}
	}

}
