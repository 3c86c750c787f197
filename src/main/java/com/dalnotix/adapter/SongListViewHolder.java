/*
 * Holds one song row's child views. SongListAdapter fills it once when the row is inflated and
 * reaches it through the view's tag on every later bind.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class SongListViewHolder {

	TextView titleView;
	TextView subtitleView;
	TextView artistView;
	TextView albumView;
	TextView genreView;
	TextView durationView;
	TextView countView;
	ImageView coverImage;
	ImageView playButton;
	TextView labelView;
	LinearLayout badgeLayout;
	RelativeLayout contentLayout;
}
