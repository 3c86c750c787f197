/*
 * Holds the twelve views of a downloaded animation row so DownLoadAnimationAdapter can rebind a
 * recycled row without repeated findViewById. The adapter passed to the constructor is not kept.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class DownLoadAnimationViewHolder {
	TextView artistView;
	TextView authorView;
	ImageView coverView;
	RelativeLayout coverLayout;
	ImageView deleteButton;
	TextView durationView;
	LinearLayout tagLayout;
	TextView sizeView;
	TextView subtitleView;
	TextView tagView;
	TextView timeView;
	TextView titleView;

	DownLoadAnimationViewHolder(DownLoadAnimationAdapter adapter) {
	}
}
