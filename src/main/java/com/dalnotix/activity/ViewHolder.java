/*
 * Plain holder of a row's two views, filled when the row is inflated so a reused row needs no new
 * lookups.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a category tab row (item_list_layout_2), kept in the row's tag.
 */
final class ViewHolder {
	public ImageView imageView;
	public TextView textView;
}
