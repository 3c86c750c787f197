/*
 * Holds the icon and label views of one grid cell, so GridAdapter can rebind a recycled cell
 * without calling findViewById again.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class GridViewHolder {
	public ImageView iconView;
	public TextView labelView;

	GridViewHolder(UserCenterFragment fragment) {
	}
}
