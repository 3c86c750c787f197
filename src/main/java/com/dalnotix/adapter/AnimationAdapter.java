/*
 * Paged list adapter that turns each AnimationItem from its PageRequester into a card 170dp wide.
 * getView inflates item_card only when no recycled view is given, caches the child views in an
 * AnimationViewHolder, and rebinds the row's content on each call. Thumbnails are fetched through
 * one shared ImageLoader. The download button gets a fresh DownloadClickListener, which reads this
 * adapter's context and appends to its items2 list, so items2 collects entries across clicks.
 */
package com.dalnotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotix.R;
import com.king.refresh.PageRequester;
import com.king.refresh.PagedAdapter;
import com.dalnotix.image.cache.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows animation items as cards. Each row's AnimationViewHolder is kept in the view's tag so
 * recycled rows skip the lookups.
 */
public final class AnimationAdapter extends PagedAdapter {
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Package-visible so that DownloadClickListener can append each downloaded entry and save the
     * whole list; the list grows for the life of the adapter.
     */
    List items2 = new ArrayList();
    /**
     * Package-visible so that the click and dialog listeners can build dialogs, stores and
     * managers from it.
     */
    Context context;
    private boolean loaded = false;

    public AnimationAdapter(Context context,
                            PageRequester requester) {
        super(requester);
        inflater = LayoutInflater.from(context);
        this.context = context;
        // One ImageLoader per adapter serves every row.
        imageLoader = new ImageLoader(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast expects every item supplied by the requester to be an AnimationItem; any other
        // type throws ClassCastException.
        final com.tencent.a.d.AnimationItem item = (com.tencent.a.d.AnimationItem) getItem(position);
        AnimationViewHolder viewHolder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_card, null);

            viewHolder = new AnimationViewHolder();
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.title_view);

            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.name_view);
            viewHolder.subtitleView = (TextView) convertView
                    .findViewById(R.id.subtitle_view);

            viewHolder.priceView = (TextView) convertView
                    .findViewById(R.id.price_view);

            viewHolder.sizeView = (TextView) convertView
                    .findViewById(R.id.size_view);

            viewHolder.dateView = (TextView) convertView
                    .findViewById(R.id.date_view);

            viewHolder.countView = (TextView) convertView
                    .findViewById(R.id.count_view);

            viewHolder.descriptionView = (TextView) convertView
                    .findViewById(R.id.description_view);


            viewHolder.iconView = (ImageView) convertView
                    .findViewById(R.id.thumb_view);

            viewHolder.containerLayout = (LinearLayout) convertView
                    .findViewById(R.id.price_container);
            viewHolder.rootLayout = (RelativeLayout) convertView
                    .findViewById(R.id.layout_root);

            viewHolder.thumbView = (ImageView) convertView
                    .findViewById(R.id.download_view);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AnimationViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(item.getTitle());
        viewHolder.nameView.setText(item.getThumbnail());
        viewHolder.subtitleView.setText(item.getId());
        viewHolder.dateView.setText(item.getUrl());
        viewHolder.sizeView.setText(item.getUrl());
        viewHolder.countView.setText(item.getCname());
        viewHolder.descriptionView.setText(item.getPlayNum());
        // The placeholder is set before loading, so a recycled row does not keep showing the
        // previous item's image.
        viewHolder.iconView.setImageResource(R.drawable.image_loading);
        // Visibility is reset because on a recycled row the branch below may have hidden the icon
        // during an earlier bind.
        viewHolder.iconView.setVisibility(View.VISIBLE);
        // The thumbnail is loaded only when it is non-empty and non-null. Otherwise the icon is
        // hidden.
        if (!"".equals(item.getThumbnail()) && item.getThumbnail() != null) {
            imageLoader.displayImage(item.getThumbnail(), viewHolder.iconView, false);
        } else {

            viewHolder.iconView.setVisibility(View.GONE);
        }

        // The container and the price are shown by default and hidden below when the cname is
        // empty or null.
        viewHolder.containerLayout.setVisibility(View.VISIBLE);
        viewHolder.priceView.setVisibility(View.VISIBLE);

        // fixed card width of 170dp
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.rootLayout
                .getLayoutParams();
        lp.width = android.support.v4.b.a_2.dpToPx(context, 170.0F);
        // Setting the params again makes the view pick up the changed width.
        viewHolder.rootLayout.setLayoutParams(lp);

        if ("".equals(item.getCname()) || item.getCname() == null) {

            viewHolder.priceView.setVisibility(View.GONE);
            viewHolder.containerLayout.setVisibility(View.GONE);
        }


        // A new listener on each bind ties the button to the item now shown, so a recycled row
        // never acts on its previous item.
        viewHolder.thumbView.setOnClickListener(new DownloadClickListener(this, item));

        return convertView;
    }

}
