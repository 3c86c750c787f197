/*
 * Holds the views of one downloaded-story row, so DownloadStoryAdapter looks them up once and
 * reuses them through the row's tag. The adapter argument is not stored.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class StoryViewHolder {

	TextView titleView;
	TextView nameView;
	TextView timeView;
	TextView tagView;
	TextView sizeView;
	ImageView coverImage;
	LinearLayout infoLayout;
	TextView idView;
	TextView briefView;
	ImageView deleteButton;
	RelativeLayout contentLayout;

	StoryViewHolder(DownloadStoryAdapter adapter) {
	}

}
