/*
 * Holds one collection row's title and icon views for reuse by CollectionAllAdapter.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class CollectionAllViewHolder {
	public ImageView iconView;
	public TextView titleView;

	CollectionAllViewHolder() {
	}
}
