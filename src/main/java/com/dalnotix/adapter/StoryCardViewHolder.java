/*
 * Caches one story card's child views, so StoryCardAdapter looks them up once per inflated row.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class StoryCardViewHolder {

	TextView titleView;
	TextView subtitleView;
	TextView descriptionView;
	ImageView coverImage;
	TextView headerView;
	TextView artistView;
	TextView dateView;
	TextView sizeView;
}
