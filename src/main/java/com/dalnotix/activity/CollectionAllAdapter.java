/*
 * Supplies the rows of the collection category list, one per entry of the icons array passed in.
 * The constructor builds every CountInfo item once. getView then binds an item's name into an
 * item9 row, inflating a row only when none is recycled. It keeps the row's views in a
 * CollectionAllViewHolder stored in the view's tag.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.model.CountInfo;

import java.util.ArrayList;
import java.util.List;

final class CollectionAllAdapter extends BaseAdapter {
	private CollectionAllActivity activity;
	private LayoutInflater inflater;
	private List items = new ArrayList();

	/**
	 * Only icons.length is used here. activity.names and activity.icons need at least that
	 * many entries, or the loop throws ArrayIndexOutOfBoundsException.
	 */
	public CollectionAllAdapter(CollectionAllActivity activity, int[] icons,
			Context context) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		for (int i = 0; i < icons.length; i++) {
			this.items.add(new CountInfo(this.activity.names[i],
					activity.icons[i]));
		}
	}

	@Override
	public final int getCount() {
		// items is filled once in the constructor and never cleared here, so this returns the
		// count the constructor built.
		if (this.items != null)
			return this.items.size();
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		CollectionAllViewHolder holder;
		// A null convertView means no recycled row is available; otherwise the holder saved in the
		// tag is reused and findViewById is skipped.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item9, null);
			holder = new CollectionAllViewHolder();
			convertView.findViewById(R.id.item9_img);
			holder.titleView = ((TextView) convertView
					.findViewById(R.id.item9_name));
			holder.iconView = ((ImageView) convertView
					.findViewById(R.id.item9_focus));
			convertView.setTag(holder);
		} else {
			holder = (CollectionAllViewHolder) convertView.getTag();
		}
		holder.titleView.setText(((CountInfo) this.items.get(position))
				.getName());
		// Every row gets the same icon_using drawable in item9_focus, so the CountInfo icon is
		// never shown.
		holder.iconView.setImageResource(R.drawable.icon_using);
		return convertView;
	}
}
