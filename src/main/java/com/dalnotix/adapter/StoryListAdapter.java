/*
 * Binds ProductInfo stories into recycled list rows and attaches a StoryListClickListener to each
 * row's play button. getView inflates a row and caches its children in a StoryListViewHolder only
 * for a new row. On every call it rebinds the text, cover, badge, content width and tag, so a
 * recycled row keeps no earlier state. The listener shares three package fields with this adapter:
 * context, downloadList, which collects entries for saving, and points, which the listener
 * overwrites on each tap.
 */
package com.dalnotix.adapter;

import android.content.Context;
import android.support.v4.b.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.ProductInfo;
import com.king.refresh.PagedAdapter;
import com.king.refresh.PageRequester;

public final class StoryListAdapter extends PagedAdapter
{
    private boolean enabled = false;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Grows by one AudioEntry per accepted tap and is passed in full to AudioStore.saveAll;
     * nothing here removes entries.
     */
    List downloadList;
    Context context;
    /**
     * Starts at 0 and is replaced with queryPoints' result at the start of every tap on any row.
     * Between taps it holds the last value read.
     */
    int points;

    public StoryListAdapter(Context context, PageRequester requester)
    {
        super(requester);
        points = 0;
        downloadList = new ArrayList();
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        ProductInfo productinfo = (ProductInfo)getItem(i);
        StoryListViewHolder storylistviewholder;
        if(view == null)
        {
            view = inflater.inflate(2130903108, null);
            storylistviewholder = new StoryListViewHolder();
            storylistviewholder.titleView = (TextView)view.findViewById(2131230915);
            storylistviewholder.subtitleView = (TextView)view.findViewById(2131230919);
            storylistviewholder.authorView = (TextView)view.findViewById(2131230855);
            storylistviewholder.countView = (TextView)view.findViewById(2131230858);
            storylistviewholder.tagView = (TextView)view.findViewById(2131230857);
            storylistviewholder.durationView = (TextView)view.findViewById(2131230849);
            storylistviewholder.coverImage = (ImageView)view.findViewById(2131230913);
            storylistviewholder.playButton = (ImageView)view.findViewById(2131230860);
            storylistviewholder.badgeLayout = (LinearLayout)view.findViewById(2131230859);
            storylistviewholder.contentLayout = (RelativeLayout)view.findViewById(2131230851);
            view.setTag(storylistviewholder);
        } else
        {
            storylistviewholder = (StoryListViewHolder)view.getTag();
        }
        storylistviewholder.titleView.setText(productinfo.getTitle());
        storylistviewholder.subtitleView.setText(productinfo.getAid());
        storylistviewholder.authorView.setText(productinfo.getCname());
        storylistviewholder.durationView.setText(productinfo.getImgurl());
        storylistviewholder.countView.setText(productinfo.getKeepnum());
        // Reset before the URL check because a recycled row can hold another story's picture or a
        // GONE cover.
        storylistviewholder.coverImage.setImageResource(2130837514);
        storylistviewholder.coverImage.setVisibility(View.VISIBLE);
        if(!"".equals(productinfo.getImgurl()) && productinfo.getImgurl() != null)
            imageLoader.displayImage(productinfo.getImgurl(), storylistviewholder.coverImage, false);
        else
            storylistviewholder.coverImage.setVisibility(View.GONE);
        // Only the exact string "true" shows the badge. Both branches set contentLayout's width
        // through a_2.dpToPx, from 170F or 230F, so neither width sticks to a recycled row.
        if("true".equals(productinfo.getBadgeFlag()))
        {
            storylistviewholder.badgeLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutparams1;
            // The cast requires contentLayout's parent in the inflated layout to be a
            // RelativeLayout.
            layoutparams1 = (RelativeLayout.LayoutParams)storylistviewholder.contentLayout.getLayoutParams();
            layoutparams1.width = a_2.dpToPx(context, 170F);
            storylistviewholder.contentLayout.setLayoutParams(layoutparams1);
        } else
        {
            storylistviewholder.badgeLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutparams;
            layoutparams = (RelativeLayout.LayoutParams)storylistviewholder.contentLayout.getLayoutParams();
            layoutparams.width = a_2.dpToPx(context, 230F);
            storylistviewholder.contentLayout.setLayoutParams(layoutparams);
        }
        // A new listener on each bind, so the tap acts on the story this row currently shows.
        storylistviewholder.playButton.setOnClickListener(new StoryListClickListener(this, productinfo));
        storylistviewholder.tagView.setVisibility(View.VISIBLE);
        // A null or empty getCname() hides tagView after it was made visible on the line above.
        if("".equals(productinfo.getCname()) || productinfo.getCname() == null)
            storylistviewholder.tagView.setVisibility(View.GONE);
        return view;
    }
}
