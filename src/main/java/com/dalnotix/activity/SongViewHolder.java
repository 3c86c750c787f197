/*
 * Holds the views of one downloaded-song row, so DownloadSongAdapter looks them up once and reuses
 * them through the row's tag. The adapter argument is not stored.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class SongViewHolder {

	TextView tagView;
	TextView titleView;
	TextView authorView;
	TextView idView;
	TextView timeView;
	TextView sizeView;
	TextView durationView;
	TextView countView;
	ImageView coverImage;
	ImageView deleteButton;
	LinearLayout infoLayout;
	RelativeLayout contentLayout;
	

	SongViewHolder(DownloadSongAdapter adapter) {
	}

}
