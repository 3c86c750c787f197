/*
 * Switches the music screen between its list and the player fragment. Each tap shows or hides
 * playerFragment in one transaction, flips showList and changes the panel button icon.
 */
package com.dalnotix.activity;

import android.view.View;

final class MusicPanelToggleListener implements View.OnClickListener {
	private MusicMainActivity activity;

	MusicPanelToggleListener(MusicMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		android.support.v4.app.FragmentTransaction transaction = this.activity
				.getSupportFragmentManager().beginTransaction();
		if (this.activity.showList) {
			// The player fragment is added only the first time; afterwards it is shown again and
			// its onResume is called directly.
			if (this.activity.playerFragment.isAdded()) {
				this.activity.playerFragment.onResume();
			} else {
				transaction.add(R.id.fragment_container,
						this.activity.playerFragment);
			}
			transaction.commit();
			transaction.show(this.activity.playerFragment);
			this.activity.panelButton.setImageResource(R.drawable.panel_arrow);
			this.activity.listFragment.onPause();
			this.activity.overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.no_change);
			// When the list view exists, it is scrolled to MusicMainActivity.position while the
			// player covers it.
			if (MusicListFragment.listView != null) {
				MusicListFragment.listView.setSelection(MusicMainActivity.position);
			}
			this.activity.showList = false;
		} else {
			// The player fragment is hidden, not removed, so it stays added for the next toggle.
			transaction.hide(this.activity.playerFragment);
			this.activity.showList = true;
			this.activity.panelButton.setImageResource(R.drawable.cd);
			transaction.commit();
			this.activity.overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.no_change);
		}
	}
}
