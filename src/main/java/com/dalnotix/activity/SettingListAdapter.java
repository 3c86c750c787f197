/*
 * Backs the settings list. It builds one CountInfo per icon from the activity's titles, then
 * renders rows with the view-holder pattern. Every row shows its title. The size label is hidden
 * on all rows except position 0, which shows the value from getCacheSize().
 */
package com.dalnotix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.model.CountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * （「设置」的）适配器
 * 
 */
final class SettingListAdapter extends BaseAdapter {
	
	private SettingActivity settingActivity;
	
	private List<CountInfo> items = new ArrayList<CountInfo>();

	private LayoutInflater inflater;

	public SettingListAdapter(SettingActivity settingActivity, int[] icons, Context context) {
		super();
		this.settingActivity = settingActivity;
		this.inflater = LayoutInflater.from(context);
		// Loops over icons.length, so titles must have at least as many entries; for example,
		// three icons read titles[0] to titles[2].
		for(int i = 0;i<icons.length;i++){
			items.add(new CountInfo(this.settingActivity.titles[i], icons[i]));
		}
	}

	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder itemview = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.person_info_item, null);
			itemview = new ItemViewHolder(this.settingActivity);
			convertView.findViewById(R.id.person_info_cont);
			itemview.titleView = (TextView) convertView.findViewById(R.id.person_info_tv_tag);
			itemview.subtitleView = (TextView) convertView.findViewById(R.id.person_info_tv);
			convertView.findViewById(R.id.person_info_iv);
			convertView.setTag(itemview);
		}else{
			itemview = (ItemViewHolder)convertView.getTag();
		}
		String cacheSize = this.settingActivity.getCacheSize();
		// Hiding first resets recycled rows. A view that showed the size at position 0 may come
		// back for another position and must not keep the label visible.
		SettingActivity.hideSizeLabel(this.settingActivity, itemview.subtitleView);
		if(position == 0){
			itemview.subtitleView.setVisibility(View.VISIBLE);
			itemview.subtitleView.setText(cacheSize);
		}
		CountInfo countinfo = items.get(position);
		itemview.titleView.setText(countinfo.getName());
		return convertView;
	}

}
