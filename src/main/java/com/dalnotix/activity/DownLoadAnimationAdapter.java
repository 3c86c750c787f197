/*
 * Renders the paged list of downloaded animations, each item an AnimationItem obtained through the
 * PageRequester given to the constructor. getView shows the title and cover and also writes hidden
 * data into item5 text views, which DownLoadAnimationItemClickListener reads back to start
 * playback. Each row's delete button gets a listener for its current item, and the delete path
 * uses this adapter's activity and dataStore fields to remove the record and rebuild the list.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.image.cache.ImageLoader;
import com.king.refresh.PageRequester;
import com.king.refresh.PagedAdapter;
import com.tencent.a.d.AnimationItem;

public final class DownLoadAnimationAdapter
extends PagedAdapter
{
	/**
	 * Package-visible so the delete confirm listener can replace activity.adapter and reset its
	 * list view.
	 */
	DownLoadAnimationLostActivity activity;
  Context context;
  /**
   * Opened on the "download" store; DownLoadAnimationDeleteConfirmListener removes records through
   * it.
   */
  AudioStore dataStore;
  private boolean hasMore;
  private ImageLoader imageLoader;
  private LayoutInflater inflater;

  public DownLoadAnimationAdapter(
	DownLoadAnimationLostActivity activity, 
	Context context, 
	PageRequester pageRequester)
  {
    super(pageRequester);
    this.activity = activity;
    this.hasMore = false;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.imageLoader = new ImageLoader(context);
    this.dataStore = new AudioStore(this.context, "download");
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Every item from the paged source must be an AnimationItem, or this cast throws ClassCastException.
    AnimationItem videoItem = ((AnimationItem)getItem(paramInt));
    DownLoadAnimationViewHolder holder;
    if (paramView == null) {
      paramView = this.inflater.inflate(R.layout.item5, null);
      holder = new DownLoadAnimationViewHolder(this);
      holder.titleView = ((TextView)paramView.findViewById(R.id.item_title));
      holder.subtitleView = ((TextView)paramView.findViewById(R.id.item_cover));
      holder.durationView = ((TextView)paramView.findViewById(R.id.item_music_id));
      holder.tagView = ((TextView)paramView.findViewById(R.id.item_tag));
      holder.authorView = ((TextView)paramView.findViewById(R.id.item_artist_alt));
      holder.artistView = ((TextView)paramView.findViewById(R.id.item_url));
      holder.timeView = ((TextView)paramView.findViewById(R.id.item_artist));
      holder.sizeView = ((TextView)paramView.findViewById(R.id.item_size));
      holder.coverView = ((ImageView)paramView.findViewById(R.id.item_icon_img));
      holder.tagLayout = ((LinearLayout)paramView.findViewById(R.id.item_tag_layout));
      holder.coverLayout = ((RelativeLayout)paramView.findViewById(R.id.item_icon_area));
      holder.deleteButton = ((ImageView)paramView.findViewById(R.id.item_delete));
      paramView.setTag(holder);
    }else {
      holder = (DownLoadAnimationViewHolder)paramView.getTag();
    }
    holder.titleView.setText(videoItem.getTitle());
    // These views carry data for the click listener: item_cover holds the thumbnail, item_music_id
    // the id, item_url the URL, item_artist the cname and item_size the play count.
    holder.subtitleView.setText(videoItem.getThumbnail());
    holder.durationView.setText(videoItem.getId());
    holder.artistView.setText(videoItem.getUrl());
    holder.authorView.setText(videoItem.getUrl());
    holder.timeView.setText(videoItem.getCname());
    holder.sizeView.setText(videoItem.getPlayNum());
    // Placeholder and VISIBLE are reset on every bind, because a recycled row may still show an
    // earlier item's image or be hidden.
    holder.coverView.setImageResource(R.drawable.mv_default);
    holder.coverView.setVisibility(View.VISIBLE);
    
    // An empty or null thumbnail hides the cover. "".equals(null) is false, so a null falls
    // through to the second check.
    if (("".equals(videoItem.getThumbnail())) || (videoItem.getThumbnail() == null)) {
      holder.coverView.setVisibility(View.GONE);
    }else {
      this.imageLoader.displayImage(videoItem.getThumbnail(), holder.coverView, false);
    }
    // Made visible first so a row hidden for an earlier item with no cname shows again when
    // rebound.
    holder.tagLayout.setVisibility(View.VISIBLE);
    holder.tagView.setVisibility(View.VISIBLE);
    // The params object is edited and then set back with setLayoutParams so the new width is
    // applied to the cover area.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.coverLayout.getLayoutParams();
    
    params.width = android.support.v4.b.a_2.dpToPx(this.context, 170.0F);
    holder.coverLayout.setLayoutParams(params);
    if (("".equals(videoItem.getCname())) || (videoItem.getCname() == null)) {
      holder.tagView.setVisibility(View.GONE);
      holder.tagLayout.setVisibility(View.GONE);
    }
    
    holder.deleteButton.setImageResource(R.drawable.delete_pressed);
    // A new listener on each bind ties the delete button to the item shown now, not the one the
    // recycled row held before.
    holder.deleteButton.setOnClickListener(new DownLoadAnimationDeleteListener(this, videoItem));
    return paramView;
  }
}
