/*
 * Binds ProductInfo stories into recycled grid rows and gives each row's play button a
 * StoryGridClickListener. getView inflates and caches a row's children in a StoryGridViewHolder
 * only when no view is offered for reuse. On every bind it then resets the cover, badge, content
 * width and tag visibility, so nothing carries over from an earlier item. context and itemList are
 * package-visible because the click listener uses the context and appends each accepted story's
 * AudioEntry to itemList before saving it.
 */
package com.dalnotix.adapter;

import android.content.Context;
import android.support.v4.b.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.ProductInfo;
import com.king.refresh.PagedAdapter;
import com.king.refresh.PageRequester;

public final class StoryGridAdapter extends PagedAdapter {

	private boolean enabled = false;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * Starts empty for each adapter and only grows, by one entry per accepted tap; nothing here
	 * clears it.
	 */
	List itemList;
	Context context;

	public StoryGridAdapter(Context context, PageRequester requester) {
		super(requester);
		itemList = new ArrayList();
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ProductInfo productinfo = (ProductInfo) getItem(i);
		StoryGridViewHolder storylistviewholder;
		if (view == null) {
			view = inflater.inflate(2130903109, null);
			storylistviewholder = new StoryGridViewHolder();
			storylistviewholder.titleView = (TextView) view
					.findViewById(2131230915);
			storylistviewholder.subtitleView = (TextView) view
					.findViewById(2131230919);
			storylistviewholder.authorView = (TextView) view
					.findViewById(2131230855);

			storylistviewholder.countView = (TextView) view
					.findViewById(2131230858);
			storylistviewholder.playButton = (ImageView) view
					.findViewById(2131230860);
			storylistviewholder.tagView = (TextView) view
					.findViewById(2131230857);
			storylistviewholder.durationView = (TextView) view
					.findViewById(2131230849);
			storylistviewholder.labelView = (TextView) view
					.findViewById(2131230918);
			storylistviewholder.coverImage = (ImageView) view
					.findViewById(2131230913);
			storylistviewholder.badgeLayout = (LinearLayout) view
					.findViewById(2131230859);
			storylistviewholder.contentLayout = (RelativeLayout) view
					.findViewById(2131230851);
			view.setTag(storylistviewholder);
		} else {
			storylistviewholder = (StoryGridViewHolder) view.getTag();
		}
		storylistviewholder.titleView.setText(productinfo.getTitle());
		storylistviewholder.subtitleView.setText(productinfo.getAid());
		storylistviewholder.authorView.setText(productinfo.getCname());
		storylistviewholder.durationView.setText(productinfo.getImgurl());
		// Only this story adapter binds getCid().
		storylistviewholder.labelView.setText(productinfo.getCid());
		storylistviewholder.countView.setText(productinfo.getKeepnum());
		// The fixed image and VISIBLE are applied before the URL test. That test treats null and
		// "" alike, because "".equals(null) is false and the null check follows.
		storylistviewholder.coverImage.setImageResource(2130837514);
		storylistviewholder.coverImage.setVisibility(View.VISIBLE);
		if (!"".equals(productinfo.getImgurl()) && productinfo.getImgurl() != null) {
			imageLoader.displayImage(productinfo.getImgurl(),
					storylistviewholder.coverImage, false);
		} else {
			storylistviewholder.coverImage.setVisibility(View.GONE);
		}
		RelativeLayout.LayoutParams layoutparams1;
		RelativeLayout.LayoutParams layoutparams;
		// Only the exact string "true" shows the badge; null, "TRUE" or anything else hides it.
		// Both branches set the width from a_2.dpToPx, 170F or 230F, so a recycled row never keeps
		// the other branch's width.
		if ("true".equals(productinfo.getBadgeFlag())) {
			storylistviewholder.badgeLayout.setVisibility(View.VISIBLE);
			// The cast holds only while contentLayout's parent is a RelativeLayout.
			layoutparams1 = (RelativeLayout.LayoutParams) storylistviewholder.contentLayout
					.getLayoutParams();
			layoutparams1.width = a_2.dpToPx(context, 170F);
			storylistviewholder.contentLayout.setLayoutParams(layoutparams1);
		} else {
			storylistviewholder.badgeLayout.setVisibility(View.GONE);
			layoutparams = (RelativeLayout.LayoutParams) storylistviewholder.contentLayout
					.getLayoutParams();
			layoutparams.width = a_2.dpToPx(context, 230F);
			storylistviewholder.contentLayout.setLayoutParams(layoutparams);
		}

		storylistviewholder.tagView.setVisibility(View.VISIBLE);
		if ("".equals(productinfo.getCname()) || productinfo.getCname() == null) {
			storylistviewholder.tagView.setVisibility(View.GONE);
		}
		// Created fresh on each bind, so the button acts on the story this row now shows.
		storylistviewholder.playButton.setOnClickListener(new StoryGridClickListener(this, productinfo));
		return view;
	}

}
