/*
 * Handles the home fragment's load results on the thread it was created on. A message with what 0
 * shows a failure toast. A message with what 1 copies each entry of home.items into six parallel
 * lists, replaces the placeholder banner with one image-and-caption banner per loaded image, and
 * hands the banners to imgScroll's carousel. All state lives in HomeFragment fields, so the
 * placeholder from createBanners must already exist when what 1 arrives; other codes are ignored.
 */
package com.dalnotix.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotix.R;
import com.dalnotix.cache2.AsyncBitmapLoader;
import com.dalnotix.model.ItemEntry;

final class DataLoadHandler extends Handler {
	HomeFragment home;

	DataLoadHandler(HomeFragment home) {
		this.home = home;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			Toast.makeText(this.home.context, "获取数据失败", Toast.LENGTH_SHORT)
					.show();
			break;
		case 1:
			// Appends rather than replaces, so index i in titles, images, ids, authors, urls and
			// sources refers to the same item.
			for (int i = 0; i < this.home.items.size(); i++) {
				ItemEntry itemEntry = (ItemEntry) this.home.items.get(i);
				this.home.titles.add(itemEntry.getTitle());
				this.home.images.add(itemEntry.getImage());
				this.home.ids.add(itemEntry.getId());
				this.home.authors.add(itemEntry.getAuthor());
				this.home.urls.add(itemEntry.getUrl());
				this.home.sources.add(itemEntry.getSource());
			}
			// Drops the first banner, the placeholder added by createBanners; an empty list here
			// would throw.
			this.home.banners.remove(0);
			for (int i = 0; i < this.home.images.size(); i++) {
				// Each banner has its own RelativeLayout, so repeating ids 1 and 2 for every
				// banner does not confuse the BELOW rule.
				RelativeLayout descLayout = new RelativeLayout(this.home.context);
				ImageView imageView = new ImageView(this.home.context);
				TextView descView = new TextView(this.home.context);
				// These ids let the text view's BELOW rule refer to the image (id 1).
				imageView.setId(1);
				descView.setId(2);
				RelativeLayout.LayoutParams img = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				img.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				img.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

				descView.setText("   " + this.home.titles.get(i));
				// These are overwritten on every pass, so after the loop they hold the last item's
				// values.
				this.home.currentCid = ((String) this.home.ids.get(i));
				this.home.currentImageUrl = ((String) this.home.urls.get(i));
				this.home.currentAuthor = ((String) this.home.authors.get(i));
				this.home.currentSource = ((String) this.home.sources.get(i));
				this.home.currentTitle = ((String) this.home.titles.get(i));

				descView.setTextColor(Color.WHITE);
				descView.setTextSize(15.0F);
				// An opaque black background at alpha 100 of 255 gives a translucent strip.
				descView.setBackgroundColor(Color.BLACK);
				descView.getBackground().setAlpha(100);
				descView.setGravity(Gravity.CENTER_VERTICAL);
				RelativeLayout.LayoutParams desc = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						android.support.v4.b.a_2.dpToPx(this.home.context, 28.0F));
				desc.addRule(RelativeLayout.BELOW, 1);
				// The top margin is built from -28 where the height is built from 28, so the strip
				// placed BELOW the image is drawn back up over its lower edge.
				desc.setMargins(0, android.support.v4.b.a_2.dpToPx(this.home.context, -28.0F), 0, 0);

				imageView.setOnClickListener(new HomeItemClickListener(this));

				new AsyncBitmapLoader(this.home.context).execute(new Object[] {
						this.home.images.get(i), imageView });
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				descLayout.addView(imageView, img);
				descLayout.addView(descView, desc);
				this.home.banners.add(descLayout);
			}

			this.home.imgScroll.setupCarousel(this.home.activity,
					this.home.banners, 2000, this.home.bannerContainer,
					R.layout.img_scroll_item, R.id.dotItem,
					R.drawable.dot_focused, R.drawable.dot_normal);
			break;
		default:
			break;
		}
	}
}
