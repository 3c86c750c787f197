/*
 * Adapter over a list the caller owns. It keeps a reference, not a copy, so the owner's adds and
 * clears appear after notifyDataSetChanged. Each row always shows the title, and shows the cover
 * only while the scroll listener leaves the flinging flag off.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.ProductInfo;

import java.util.List;

/**
 * Rows of stories (the article list's, the collection list's), read live: title and cover. Covers
 * wait while the list flings.
 */
final class ArticleListAdapter extends BaseAdapter {
	private List rows;
	private Context context;
	private ImageLoader imageLoader;
	/**
	 * Set by the scroll listener; while it is true, getView requests no covers.
	 */
	private boolean flinging = false;

	ArticleListAdapter(List rows, Context context) {
		this.rows = rows;
		this.context = context;
		imageLoader = new ImageLoader(context);
	}

	final void setFlinging(boolean flinging) {
		this.flinging = flinging;
	}

	@Override
	public final int getCount() {
		return rows.size();
	}

	@Override
	public final Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids change when rows are added or cleared.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new view is inflated only when none is recycled. A recycled view keeps its old
			// cover during a fling, since no image request replaces it.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_layout_2, null);
		}
		ProductInfo article = (ProductInfo) rows.get(position);
		((TextView) convertView.findViewById(R.id.listItemTitle)).setText(article.getTitle());
		if (!flinging) {
			imageLoader.displayImage(article.getImgurl(), (ImageView) convertView.findViewById(R.id.imageView), false);
		}
		return convertView;
	}
}
