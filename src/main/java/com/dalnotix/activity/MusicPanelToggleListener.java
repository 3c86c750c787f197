package com.dalnotix.activity;

import android.view.View;

final class MusicPanelToggleListener implements View.OnClickListener {
	private MusicMainActivity activity;

	MusicPanelToggleListener(MusicMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		android.support.v4.a.w transaction = this.activity.d().a();
		if (this.activity.showList) {
			if (this.activity.playerFragment.d()) {
				this.activity.playerFragment.l();
			} else {
				transaction.a(R.id.fragment_container,
						this.activity.playerFragment);
			}
			transaction.a();
			transaction.b(this.activity.playerFragment);
			this.activity.nextButton.setImageResource(R.drawable.panel_arrow);
			this.activity.listFragment.m();
			this.activity.overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.no_change);
			if (MusicListFragment.listView != null) {
				MusicListFragment.listView.setSelection(MusicMainActivity.position);
			}
			this.activity.showList = false;
		} else {
			transaction.a(this.activity.playerFragment);
			this.activity.showList = true;
			this.activity.nextButton.setImageResource(R.drawable.cd);
			transaction.a();
			this.activity.overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.no_change);
		}
	}
}
