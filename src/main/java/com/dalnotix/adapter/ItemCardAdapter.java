/*
 * Paged list adapter that renders BookInfo items as cards 170dp wide, built from item_bookstore.
 * getView inflates the layout and looks up child views only when no recycled view is given,
 * caching them in an ItemCardViewHolder stored in the view tag. It then rebinds text, thumbnail,
 * width and visibility on every call. Holder fields map to ids with other names: dateView is
 * info_view, nameView is price_view, countView is name_view and sizeView is count_view.
 */
package com.dalnotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotix.R;
import com.king.refresh.PageRequester;
import com.king.refresh.PagedAdapter;
import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.BookInfo;

public final class ItemCardAdapter extends PagedAdapter {
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private Context context;
    private boolean loaded = false;

    public ItemCardAdapter(Context context,
                           PageRequester requester) {
        super(requester);
        inflater = LayoutInflater.from(context);

        this.context = context;
        // One ImageLoader per adapter, shared by all rows.
        imageLoader = new ImageLoader(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast requires every requester item to be a BookInfo.
        BookInfo item = (BookInfo) getItem(position);

        ItemCardViewHolder viewHolder;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_bookstore, null);

            viewHolder = new ItemCardViewHolder();
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.title_view);

            viewHolder.dateView = (TextView) convertView
                    .findViewById(R.id.info_view);

            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.price_view);

            viewHolder.countView = (TextView) convertView
                    .findViewById(R.id.name_view);

            viewHolder.sizeView = (TextView) convertView
                    .findViewById(R.id.count_view);

            viewHolder.descriptionView = (TextView) convertView
                    .findViewById(R.id.description_view);

            viewHolder.thumbView = (ImageView) convertView
                    .findViewById(R.id.thumb_view);

            viewHolder.rootLayout = (RelativeLayout) convertView
                    .findViewById(R.id.layout_root);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ItemCardViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(item.getTitle());
        viewHolder.dateView.setText(item.getAid());
        viewHolder.countView.setText(item.getImgurl());
        viewHolder.sizeView.setText(item.getCname());
        viewHolder.descriptionView.setText(item.getKeepnum());

        // The placeholder goes in first, so a recycled card does not keep showing the prior image
        // while the new one loads.
        viewHolder.thumbView.setImageResource(R.drawable.image_loading);
        // Reset because the branch below may have hidden the thumbnail on a previous bind.
        viewHolder.thumbView.setVisibility(View.VISIBLE);
        // Only a non-empty, non-null URL is loaded; otherwise the thumbnail is hidden.
        if (!"".equals(item.getImgurl()) && item.getImgurl() != null) {
            imageLoader.displayImage(item.getImgurl(), viewHolder.thumbView, false);
        } else {

            viewHolder.thumbView.setVisibility(View.GONE);
        }
        // fixed card width of 170dp
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.rootLayout
                .getLayoutParams();
        // The params were cast to RelativeLayout.LayoutParams, so rootLayout's parent must be a
        // RelativeLayout or the cast throws.
        lp.width = android.support.v4.b.a_2.dpToPx(context, 170.0F);
        // Setting the params again applies the width change.
        viewHolder.rootLayout.setLayoutParams(lp);
        // With no cname, nameView is hidden, and that field holds the price_view view.
        viewHolder.nameView.setVisibility(View.VISIBLE);
        if ("".equals(item.getCname()) || item.getCname() == null) {

            viewHolder.nameView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
