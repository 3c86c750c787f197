/*
 * Adapter that reads host.items on every call instead of holding a list. When a load task replaces
 * host.items, the next notifyDataSetChanged shows the new list. Rows show the category name and,
 * unless the list is flinging, its icon.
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
import com.dalnotix.model.ImageInfo;

/**
 * Rows of host.items, read live: name and icon. Icons wait while the list flings.
 */
final class CategoryAdapter extends BaseAdapter {
	private CategopryActivity host;
	private Context context;
	private ImageLoader imageLoader;
	private boolean flinging = false;

	CategoryAdapter(CategopryActivity host, Context context) {
		this.host = host;
		this.context = context;
		imageLoader = new ImageLoader(context);
	}

	/**
	 * Set by the scroll listener; while it is true, no icons are requested.
	 */
	final void setFlinging(boolean flinging) {
		this.flinging = flinging;
	}

	@Override
	public final int getCount() {
		return host.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return host.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled view keeps its old icon during a fling, since no image request replaces
			// it.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_layout_2, null);
		}
		ImageInfo category = (ImageInfo) host.items.get(position);
		((TextView) convertView.findViewById(R.id.listItemTitle)).setText(category.getName());
		if (!flinging) {
			imageLoader.displayImage(category.getImageUrl(), (ImageView) convertView.findViewById(R.id.imageView), false);
		}
		return convertView;
	}
}
