/*
 * Feeds the user-center menu grid. Each icon is paired with the label at the same index in the
 * fragment's gridLabels and stored as a CountInfo item. Cells are bound through a GridViewHolder
 * kept in each view's tag, and every bound cell is resized by UserCenterFragment.resizeGridItem so
 * icons scale with screen width.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.model.CountInfo;

import java.util.ArrayList;
import java.util.List;

final class GridAdapter extends BaseAdapter {
	private List items = new ArrayList();
	private LayoutInflater inflater;
	private UserCenterFragment fragment;

	public GridAdapter(UserCenterFragment fragment, int[] icons, Context context) {
		this.fragment = fragment;
		this.inflater = LayoutInflater.from(context);
		// The loop runs over icons, so gridLabels needs at least as many entries as icons; a
		// shorter array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < icons.length; i++) {
			String text = fragment.gridLabels[i];
			CountInfo gridItem = new CountInfo(text, icons[i]);
			this.items.add(gridItem);
		}
	}

	@Override
	public int getCount() {
		if (this.items != null) {
			return this.items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, because items are only added in the constructor and
		// never change afterwards.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		GridViewHolder gridViewHolder;
		// A new cell is inflated, and its holder attached as the tag, only when there is no view
		// to recycle. A recycled view reuses the holder in its tag.
		if (convertView == null) {
			view = this.inflater.inflate(R.layout.user_header_grid_item, null);
			gridViewHolder = new GridViewHolder(fragment);
			gridViewHolder.iconView = ((ImageView) view
					.findViewById(R.id.grid_item_icon));
			gridViewHolder.labelView = ((TextView) view
					.findViewById(R.id.grid_item_text));
			view.setTag(gridViewHolder);
		} else {
			view = convertView;
			gridViewHolder = (GridViewHolder) convertView.getTag();
		}
		gridViewHolder.iconView.setImageResource(((CountInfo) this.items
				.get(position)).getIcon());
		gridViewHolder.labelView.setText(((CountInfo) this.items.get(position))
				.getName());
		// Resizing runs on every bind, recycled views included.
		UserCenterFragment.resizeGridItem(fragment, gridViewHolder);
		return view;
	}
}
