/*
 * Holder for one bookstore card's child views; ItemCardAdapter fills it when the card is inflated
 * and reads it back from the view tag when the card is reused.
 */
package com.dalnotix.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ItemCardViewHolder
{
  TextView countView;
  TextView dateView;
  TextView descriptionView;
  TextView nameView;
  RelativeLayout rootLayout;
  TextView sizeView;
  ImageView thumbView;
  TextView titleView;
}
