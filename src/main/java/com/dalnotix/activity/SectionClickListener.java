/*
 * Indexes SectionResources' two parallel arrays with the tapped position, one for the screen class
 * and one for its name, so both must keep the same order and length.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnotix.net.SectionResources;

/**
 * Opens the category tab's other entries (SectionResources) by position, each told its name.
 */
final class SectionClickListener implements AdapterView.OnItemClickListener {

	private HomeFragment2 owner;

	SectionClickListener(HomeFragment2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(owner.hostActivity, SectionResources.sectionScreens[position]);
		// CommunityActivity picks the forum or the shop by this name.
		intent.putExtra("name", SectionResources.sectionNames[position]);
		owner.startActivity(intent);
		// Must follow startActivity to replace the transition of that start.
		owner.hostActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
