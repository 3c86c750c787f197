/*
 * Caches one story list row's views. StoryListAdapter fills it once per inflated row and reuses it
 * through the tag.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class StoryListViewHolder {

	TextView titleView;
	TextView subtitleView;
	TextView authorView;
	TextView countView;
	TextView tagView;

	TextView durationView;
	RelativeLayout contentLayout;
	LinearLayout badgeLayout;

	ImageView coverImage;

	ImageView playButton;
}
