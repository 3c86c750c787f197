/*
 * Supplies the rows of the downloads category list, one CountInfo per entry of the icons array
 * passed in. getView binds only the title and a fixed icon into a recycled item9 row. The row's
 * views are looked up once per view and kept in a DownLoadAllViewHolder in its tag.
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

final class DownLoadAllAdapter extends BaseAdapter {
	private DownLoadAllActivity activity;
	private LayoutInflater inflater;
	private List items = new ArrayList();

	public DownLoadAllAdapter(DownLoadAllActivity activity, int[] icons, Context context) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		// Only icons.length comes from the parameter, so activity.titles and activity.icons each
		// need at least that many entries.
		for (int i = 0; i < icons.length; i++) {
			this.items.add(new CountInfo(this.activity.titles[i],
					this.activity.icons[i]));
		}
	}

	@Override
	public final int getCount() {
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
		DownLoadAllViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item9, null);
			holder = new DownLoadAllViewHolder(this.activity);
			holder.titleView = ((TextView) convertView
					.findViewById(R.id.item9_name));
			holder.iconView = ((ImageView) convertView
					.findViewById(R.id.item9_focus));
			convertView.setTag(holder);
		} else {
			holder = (DownLoadAllViewHolder) convertView.getTag();
		}
		holder.titleView.setText(((CountInfo) this.items.get(position))
				.getName());

		// The item's own icon is never shown; every row gets icon_using.
		holder.iconView.setImageResource(R.drawable.icon_using);
		return convertView;
	}
}
