/*
 * Renders a loaded article into NewspaperDetailActivity on message 1, or shows a load-failure
 * toast on message 0. For message 1, it takes the first entry of activity.items and copies its
 * title, thumbnail and share link into the activity's text, imageUrl and url fields. It then sets
 * up the showContent WebView and loads the article HTML into it.
 */
package com.dalnotix.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

import com.dalnotix.R;
import com.dalnotix.cache2.StorageHelper;
import com.dalnotix.model.CommentInfo;

final class NewspaperDetailHandler extends Handler {
	private NewspaperDetailActivity activity;

	NewspaperDetailHandler(NewspaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// Needs a non-empty items list holding a CommentInfo at index 0.
			CommentInfo item = (CommentInfo) activity.items.get(0);
			this.activity.text = item.getTitle();
			this.activity.imageUrl = item.getThumbnail();
			this.activity.url = item.getShareLink();
			// Long.parseLong throws NumberFormatException if the create time is not a numeric
			// string.
			String updateTime = " "
					+ this.activity.apiClient
							.formatDotDate(Long.parseLong(item
									.getCreateTime()));
			WebView contentView = (WebView) this.activity
					.findViewById(R.id.showContent);

			contentView.getSettings().setAllowFileAccess(true);
			contentView.getSettings().setJavaScriptEnabled(true);
			contentView.requestFocus();
			contentView.getSettings().setSupportZoom(true);
			contentView.getSettings().setBuiltInZoomControls(false);
			// StorageHelper is constructed with the activity and the WebView, and no reference to
			// it is kept.
			new StorageHelper(this.activity, contentView);
			contentView.setBackgroundColor(Color.parseColor(this.activity
					.getResources().getString(R.string.adualWhite)));
			
			String content = item.getContent();
			// The content is inserted without escaping, so the WebView renders it as HTML.
			String htmlContent = "<div >"+content+"<br><br></div>";
			
			// Loads with an empty base URL and history URL, and declares the data as UTF-8
			// text/html.
			contentView.loadDataWithBaseURL("", htmlContent, "text/html","UTF-8", "");
			break;
		case 0:
			Toast.makeText(this.activity, "获取数据失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
