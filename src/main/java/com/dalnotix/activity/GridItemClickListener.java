/*
 * Maps a tap on the user-center menu grid to an activity by position. Position 0 opens downloads,
 * 1 collections, 2 settings, 3 feedback and 4 about us; any other position does nothing.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	private UserCenterFragment fragment;

	GridItemClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// This order must match the label and icon order in MenuResources, since GridAdapter
		// builds its cells by index from those arrays.
		switch (position) {
		case 0:
			Intent downloadIntent = new Intent();
			downloadIntent.setClass(this.fragment.activity,
					DownLoadAllActivity.class);
			this.fragment.activity.startActivity(downloadIntent);
			break;
		case 1:
			Intent collectionIntent = new Intent();
			collectionIntent.setClass(this.fragment.activity,
					CollectionAllActivity.class);
			this.fragment.activity.startActivity(collectionIntent);
			break;
		case 2:
			Intent settingIntent = new Intent();
			settingIntent.setClass(this.fragment.activity, SettingActivity.class);
			// Cases 0 and 1 launch from the fragment's activity, while cases 2 to 4 launch from
			// its stored context; both are the values passed to the UserCenterFragment
			// constructor.
			this.fragment.context.startActivity(settingIntent);
			break;
		case 3:
			Intent feedBackIntent = new Intent();
			feedBackIntent.setClass(this.fragment.activity,
					FeedBackActivity.class);
			this.fragment.context.startActivity(feedBackIntent);
			break;
		case 4:
			Intent aboutIntent = new Intent();
			aboutIntent
					.setClass(this.fragment.activity, AboutUsActivity.class);
			this.fragment.context.startActivity(aboutIntent);
			break;
		}
	}
}
