/*
 * Caches one grid row's views. StoryGridAdapter fills it once on inflation and reaches it through
 * the row's tag afterwards.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class StoryGridViewHolder {

	TextView titleView;
	TextView subtitleView;
	TextView durationView;
	TextView labelView;
	ImageView coverImage;
	TextView tagView;
	TextView authorView;
	TextView countView;
	LinearLayout badgeLayout;
	RelativeLayout contentLayout;
	ImageView playButton;
}
