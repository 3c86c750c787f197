/*
 * Binds the same row layout and ViewHolder as the grid adapter, but holds no list of its own. Each
 * call reads host.listItems afresh, so a change to that field, even swapping in a new list, shows
 * after notifyDataSetChanged.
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

public final class ItemListAdapter extends BaseAdapter {

	private HomeFragment2 host;
	private Context context;
	private ImageLoader imageLoader;
	private boolean loadImages = false;

	public ItemListAdapter(HomeFragment2 fragment, Context context) {
		super();
		host = fragment;
		this.context = context;
		imageLoader = new ImageLoader(context);
	}

	public final void setFlinging(boolean flinging) {
		this.loadImages = !flinging;
	}

	@Override
	public final int getCount() {
		// The count is read from the host on every call, so host.listItems must be non-null
		// whenever the list view asks.
		return host.listItems.size();
	}

	@Override
	public final Object getItem(int position) {
		return host.listItems.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so an item's id shifts when anything is inserted or removed
		// above it.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Elements of host.listItems must be ImageInfo, or this cast throws.
		ImageInfo itemInfo = (ImageInfo) host.listItems.get(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_layout_2, null);
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView);
			holder.textView = (TextView) convertView
					.findViewById(R.id.listItemTitle);
			convertView.setTag(holder);
		}

		holder = (ViewHolder) convertView.getTag();

		// The title is set on every bind, so a recycled view never keeps an old item's name.
		holder.textView.setText(itemInfo.getName());

		HomeFragment2.bindItemState(host, itemInfo, holder);

		if ("".equals(itemInfo.getImageUrl())) {
			holder.imageView.setVisibility(View.GONE);
		} else {
			imageLoader.displayImage(itemInfo.getImageUrl(), holder.imageView,
					false);
		}
		return convertView;
	}

}
