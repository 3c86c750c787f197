/*
 * UI-thread handler for DetailContentThread's result. what 0 shows a failure toast. what 1 fills
 * the title, picture, HTML text and audio link from the first loaded item, and builds the
 * AudioEntry that collecting uses. The first item must be a VideoInfo.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.model.VideoInfo;

/**
 * （故事详情中的）设置页面内容的消息处理器: shows the story DetailContentThread loaded (title,
 * picture, text, audio link) and keeps what share and collect take from it.
 */
final class DetailContentHandler extends Handler {

	private DetailActivity activity;

	DetailContentHandler(DetailActivity activity) {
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
			// Only the first item is shown; what 1 is sent only for a non-empty list.
			VideoInfo article = (VideoInfo) this.activity.relatedItems.get(0);
			this.activity.title = article.getTitle();
			this.activity.imageUrl = article.getThumbnail();
			this.activity.shareUrl = article.getShareLink();

			// Looked up here, so titleView stays null until an item loads.
			this.activity.titleView = (TextView) this.activity.findViewById(R.id.title);
			this.activity.titleView.setText(this.activity.title);
			this.activity.imageLoader.displayImage(this.activity.imageUrl, (ImageView) this.activity.findViewById(R.id.image), false);
			((TextView) this.activity.findViewById(R.id.content)).setText(Html.fromHtml(article.getContent()));
			((TextView) this.activity.findViewById(R.id.audio_link)).setText(article.getAudioLink());

			// categoryId and type come from the screen and the rest from the article, so the entry
			// carries the screen's store type.
			this.activity.collection = new AudioEntry(this.activity.categoryId, article.getId(), article.getThumbnail(),
					article.getCname(), article.getTitle(), article.getKeepNum(), this.activity.type);
			break;
		default:
			break;
		}
	}

}
