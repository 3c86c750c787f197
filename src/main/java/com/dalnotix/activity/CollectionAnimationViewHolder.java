/*
 * Caches a row's icon, title and action views for CollectionAnimationAdapter; the fragment passed
 * in is not kept.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class CollectionAnimationViewHolder {
	public ImageView actionView;
	public ImageView iconView;
	public TextView titleView;

	CollectionAnimationViewHolder(StoryListFragment fragment) {
	}
}
