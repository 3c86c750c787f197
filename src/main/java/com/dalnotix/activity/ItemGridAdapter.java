/*
 * Turns a list of ImageInfo items into grid cells, each showing a title and an image. Every cell
 * is built from the same row layout, and a ViewHolder kept in the view's tag lets recycled cells
 * skip the view lookups. Item state is bound by HomeFragment2.bindItemState, and images are loaded
 * by an ImageLoader created with the adapter.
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

import java.util.List;

/**
 * Grid adapter over the list it is given. It uses the same row layout and binding as the list
 * adapter. It reads the list live, so changes to it need notifyDataSetChanged.
 */
public final class ItemGridAdapter extends BaseAdapter {
	private Context context;
	private ImageLoader imageLoader;
	private boolean loadImages = false;
	private HomeFragment2 host;
	private List items;

	public ItemGridAdapter(HomeFragment2 fragment, Context context, List items) {
		super();
		this.host = fragment;
		this.items = items;
		this.context = context;
		imageLoader = new ImageLoader(context);
	}

	public final void setFlinging(boolean flinging) {
		this.loadImages = !flinging;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Ids are positions and shift whenever the list changes.
	 */
	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Every element must be an ImageInfo; any other type fails this cast with a
		// ClassCastException.
		ImageInfo itemInfo = (ImageInfo) items.get(position);

		// Only a brand-new view is inflated and given a holder. A recycled view already carries
		// its holder in its tag, which is why the tag read below works on both paths.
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

		holder.textView.setText(itemInfo.getName());

		HomeFragment2.bindItemState(host, itemInfo, holder);

		// "".equals is null-safe, so a null URL is not treated as empty and goes to the loader
		// branch; only an exact empty string hides the image.
		if ("".equals(itemInfo.getImageUrl())) {
			holder.imageView.setVisibility(View.GONE);
		} else {
			imageLoader.displayImage(itemInfo.getImageUrl(), holder.imageView,
					false);
		}
		return convertView;
	}
}
