/*
 * Supplies list rows from a StoryListFragment's titles, each paired with the icon resource at the
 * same index of the int array passed in. getView inflates item9 only when no row is recycled and
 * caches its three views in a CollectionAnimationViewHolder. On every call it sets the item's icon
 * and title and a fixed action image.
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

final class CollectionAnimationAdapter extends BaseAdapter {
	private StoryListFragment animationList;
	private LayoutInflater inflater;
	private List items = new ArrayList();

	/**
	 * The loop runs over arrayOfInt.length, so fragment.titles needs at least that many entries or
	 * ArrayIndexOutOfBoundsException is thrown; extra titles are ignored.
	 */
	public CollectionAnimationAdapter(StoryListFragment fragment, int[] arrayOfInt,
			Context context) {
		this.animationList = fragment;
		this.inflater = LayoutInflater.from(context);
		for (int i = 0; i < arrayOfInt.length; i++) {
			this.items.add(new CountInfo(fragment.titles[i],
					arrayOfInt[i]));
		}
	}

	@Override
	public final int getCount() {
		if (this.items != null)
			return this.items.size();
		return 0;
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		CollectionAnimationViewHolder holder;
		// A null view means no recycled row is available; otherwise the holder kept in its tag is
		// reused.
		if (paramView == null) {
			paramView = this.inflater.inflate(R.layout.item9, null);
			holder = new CollectionAnimationViewHolder(this.animationList);
			holder.iconView = ((ImageView) paramView
					.findViewById(R.id.item9_img));
			holder.titleView = ((TextView) paramView
					.findViewById(R.id.item9_name));
			holder.actionView = ((ImageView) paramView
					.findViewById(R.id.item9_focus));
			paramView.setTag(holder);
		} else {
			holder = (CollectionAnimationViewHolder) paramView
					.getTag();
		}

		holder.iconView
				.setImageResource(((CountInfo) this.items.get(paramInt))
						.getIcon());
		holder.titleView.setText(((CountInfo) this.items.get(paramInt))
				.getName());
		holder.actionView.setImageResource(R.drawable.icon_using);
		return paramView;
	}
}
