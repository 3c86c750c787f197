/*
 * Paged list adapter that renders ProductInfo items as classification rows. getView inflates
 * item_classification only when no recycled view is given, keeps the child views in an
 * InfoViewHolder stored in the view tag, and rebinds the row on each call. The update time is
 * parsed and then formatted through ApiClient, and thumbnails load through one ImageLoader per
 * adapter.
 */
package com.dalnotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.R;
import com.king.refresh.PageRequester;
import com.king.refresh.PagedAdapter;
import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.ApiClient;

public final class InfoListAdapter extends PagedAdapter {
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private boolean loaded = false;

    public InfoListAdapter(Context context,
                           PageRequester requester) {
        super(requester);
        inflater = LayoutInflater.from(context);
        // Unlike the card adapters, this one keeps no context; the inflater and the ImageLoader
        // are all it needs.
        imageLoader = new ImageLoader(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast requires every item from the requester to be a ProductInfo.
        ProductInfo item = (ProductInfo) getItem(position);

        InfoViewHolder viewHolder;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_classification, null);

            viewHolder = new InfoViewHolder();
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.classification_title_view);

            viewHolder.subtitleView = (TextView) convertView
                    .findViewById(R.id.classification_subtitle_view);

            viewHolder.countView = (TextView) convertView
                    .findViewById(R.id.classification_count_view);

            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.name_view);

            viewHolder.tagView = (TextView) convertView
                    .findViewById(R.id.category_tag_view);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.create_time_view);

            viewHolder.priceView = (TextView) convertView
                    .findViewById(R.id.classification_price_view);

            viewHolder.thumbView = (ImageView) convertView
                    .findViewById(R.id.classification_thumb_view);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (InfoViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(item.getTitle());
        viewHolder.subtitleView.setText(item.getBrief());
        // updateTime must be a decimal long string. A null or non-numeric value throws
        // NumberFormatException and the row is not built.
        viewHolder.timeView.setText(ApiClient.formatDashDate(Long
                .parseLong(item.getUpdateTime())));
        // The raw updateTime string is also shown unformatted in countView.
        viewHolder.countView.setText(item.getUpdateTime());
        viewHolder.priceView.setText(item.getAid());
        viewHolder.nameView.setText(item.getImgurl());

        // Reset first, because a recycled row may have had its thumbnail hidden; unlike the card
        // adapters, no placeholder image is set before loading.
        viewHolder.thumbView.setVisibility(View.VISIBLE);
        // Only a non-empty, non-null URL is loaded; for example, an empty imgurl hides the
        // thumbnail.
        if (!"".equals(item.getImgurl()) && item.getImgurl() != null) {
            imageLoader.displayImage(item.getImgurl(), viewHolder.thumbView, false);
        } else {

            viewHolder.thumbView.setVisibility(View.GONE);
        }
        // The category tag depends on the title, not on a category field: an empty or null title
        // hides it.
        viewHolder.tagView.setVisibility(View.VISIBLE);
        if ("".equals(item.getTitle()) || item.getTitle() == null) {

            viewHolder.tagView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
