/*
 * Binds ProductInfo items into recycled story cards that have no button or click handling. getView
 * builds a StoryCardViewHolder the first time a row is inflated and keeps it in the view's tag.
 * Each bind then resets the date text and the cover and header visibilities before applying the
 * item, because a recycled card may carry an earlier item's state. Unlike the other adapters here,
 * it keeps no Context or list for a listener to use.
 */
package com.dalnotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.ApiClient;
import com.king.refresh.PagedAdapter;
import com.king.refresh.PageRequester;

public final class StoryCardAdapter extends PagedAdapter {

	private boolean enabled = false;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public StoryCardAdapter(Context context, PageRequester requester) {
		super(requester);
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductInfo story = (ProductInfo) getItem(position);

		StoryCardViewHolder viewHolder;

		if (convertView == null) {
			convertView = inflater.inflate(2130903098, null);

			viewHolder = new StoryCardViewHolder();

			viewHolder.titleView = (TextView) convertView
					.findViewById(2131230905);
			viewHolder.subtitleView = (TextView) convertView
					.findViewById(2131230906);
			viewHolder.artistView = (TextView) convertView
					.findViewById(2131230849);

			viewHolder.headerView = (TextView) convertView
					.findViewById(2131230911);
			viewHolder.dateView = (TextView) convertView
					.findViewById(2131230907);
			viewHolder.sizeView = (TextView) convertView.findViewById(2131230908);
			viewHolder.descriptionView = (TextView) convertView
					.findViewById(2131230910);

			viewHolder.coverImage = (ImageView) convertView
					.findViewById(2131230909);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (StoryCardViewHolder) convertView.getTag();
		}

		viewHolder.titleView.setText(story.getAid());
		viewHolder.subtitleView.setText(story.getTitle());
		viewHolder.artistView.setText(story.getImgurl());
		String date=story.getUpdateTime();
		// Cleared first so that a card whose item has no update time does not keep an earlier
		// card's date.
		viewHolder.dateView.setText("");
		if(!"".equals(date)&&date!=null){
			// Long.parseLong throws NumberFormatException for any non-empty value that is not a
			// valid long, and nothing here catches it.
			viewHolder.dateView.setText(ApiClient.formatDashDate(Long.parseLong(date)));
		}
	
		viewHolder.sizeView.setText(story.getUpdateTime());
		viewHolder.descriptionView.setText(story.getBrief());
		viewHolder.coverImage.setVisibility(View.VISIBLE);
		// The test is null-safe in this order, so both a null and an empty URL hide the cover that
		// was just made visible.
		if (!"".equals(story.getImgurl()) && story.getImgurl() != null) {
			imageLoader.displayImage(story.getImgurl(), viewHolder.coverImage, false);
		} else {
			viewHolder.coverImage.setVisibility(View.GONE);
		}
		viewHolder.headerView.setVisibility(View.VISIBLE);
		// The header follows getAid(): it stays visible for any non-empty id and is gone for null
		// or "".
		if ("".equals(story.getAid()) || story.getAid() == null) {
			viewHolder.headerView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
