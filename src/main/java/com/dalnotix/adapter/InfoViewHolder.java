/*
 * Holder for one classification row's child views, kept in the row's tag by InfoListAdapter.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class InfoViewHolder
{
  TextView countView;
  TextView nameView;
  TextView priceView;
  TextView subtitleView;
  TextView tagView;
  ImageView thumbView;
  TextView timeView;
  TextView titleView;
}
