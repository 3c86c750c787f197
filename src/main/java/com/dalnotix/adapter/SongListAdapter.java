/*
 * Binds UserInfo items into recycled song rows and gives each row's play button a
 * SongListClickListener. getView inflates a row only when none is offered for reuse, caches its
 * children in a SongListViewHolder kept in the view's tag, and reuses that holder on later calls.
 * Every bind then resets text, cover, visibilities and the content width before applying the item.
 * context and songList are package-visible because the click listener uses the context and appends
 * an AudioEntry to songList on each accepted tap.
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
import com.dalnotix.model.UserInfo;
import com.king.refresh.PagedAdapter;
import com.king.refresh.PageRequester;

public final class SongListAdapter extends PagedAdapter
{
	
	private boolean enabled = false;
	private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Read by SongListClickListener and, through it, by SongListOffersDialogListener.
     */
    Context context;
    /**
     * Starts empty for each adapter; only the click listener adds to it, and it passes the whole
     * list to AudioStore.saveAll each time.
     */
    List songList;
    
    public SongListAdapter(Context context, PageRequester requester)
    {
    	super(requester);
    	songList= new ArrayList();
    	this.context=context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        UserInfo user = (UserInfo)getItem(i);
        SongListViewHolder songViewHolder;
        // A null view means there is no row to recycle, so the layout is inflated and each child
        // is looked up once. A recycled view carries its holder in the tag, so findViewById is not
        // repeated.
        if(view == null)
        {
            view = inflater.inflate(2130903104, null);
            songViewHolder = new SongListViewHolder();
            songViewHolder.titleView = (TextView)view.findViewById(2131230915);
            songViewHolder.artistView = (TextView)view.findViewById(2131230849);
            songViewHolder.genreView = (TextView)view.findViewById(2131230854);
            songViewHolder.subtitleView = (TextView)view.findViewById(2131230916);
            songViewHolder.albumView = (TextView)view.findViewById(2131230914);
            songViewHolder.durationView = (TextView)view.findViewById(2131230855);
            songViewHolder.countView = (TextView)view.findViewById(2131230858);
            songViewHolder.coverImage = (ImageView)view.findViewById(2131230913);
            songViewHolder.playButton = (ImageView)view.findViewById(2131230860);
            songViewHolder.labelView = (TextView)view.findViewById(2131230857);
            songViewHolder.badgeLayout = (LinearLayout)view.findViewById(2131230859);
            songViewHolder.contentLayout = (RelativeLayout)view.findViewById(2131230851);
            view.setTag(songViewHolder);
        } else
        {
            songViewHolder = (SongListViewHolder)view.getTag();
        }
        songViewHolder.titleView.setText(user.getName());
        songViewHolder.subtitleView.setText(user.getUrl());
        songViewHolder.albumView.setText(user.getId());
        songViewHolder.genreView.setText(user.getDownLink());
        songViewHolder.durationView.setText(user.getCname());
        songViewHolder.countView.setText(user.getKeepnum());
        songViewHolder.artistView.setText(user.getImgurl());
        // A recycled row may still hold an earlier item's cover or a GONE visibility, so both are
        // reset before the URL check decides.
        songViewHolder.coverImage.setImageResource(2130837514);
        songViewHolder.coverImage.setVisibility(View.VISIBLE);
        // "".equals(null) is false, so a null URL passes the first test and is then caught by the
        // null check; both null and "" hide the cover.
        if(!"".equals(user.getImgurl()) && user.getImgurl() != null)
            imageLoader.displayImage(user.getImgurl(), songViewHolder.coverImage, false);
        else
            songViewHolder.coverImage.setVisibility(View.GONE);
        // The badge and the label are shown and the width set to 170dp on every bind; there is no
        // flag and no 230 branch here.
        songViewHolder.labelView.setVisibility(View.VISIBLE);
        songViewHolder.badgeLayout.setVisibility(View.VISIBLE);
        // The cast holds only while contentLayout's parent in the inflated layout is a
        // RelativeLayout; otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layoutparams1 = (RelativeLayout.LayoutParams)songViewHolder.contentLayout.getLayoutParams();
        layoutparams1.width = a_2.dpToPx(context, 170F);
        songViewHolder.contentLayout.setLayoutParams(layoutparams1);
        // A null or empty getCname() hides the label and the badge that were just made visible.
        if("".equals(user.getCname()) || user.getCname() == null)
        {
            songViewHolder.labelView.setVisibility(View.GONE);
            songViewHolder.badgeLayout.setVisibility(View.GONE);
        }
        // A new listener on each bind ties the button to the item now shown, so a recycled row
        // never acts on the item it showed before.
        songViewHolder.playButton.setOnClickListener(new SongListClickListener(this,user));
        return view;
    }
}
