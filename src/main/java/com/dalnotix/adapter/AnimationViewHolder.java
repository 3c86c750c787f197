/*
 * Plain holder for one card row's child views; AnimationAdapter fills it once when the row is
 * inflated and reads it back from the view tag when the row is reused.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class AnimationViewHolder
{
  LinearLayout containerLayout;
  TextView countView;
  TextView dateView;
  TextView descriptionView;
  ImageView iconView;
  TextView nameView;
  TextView priceView;
  RelativeLayout rootLayout;
  TextView sizeView;
  TextView subtitleView;
  ImageView thumbView;
  TextView titleView;
}
