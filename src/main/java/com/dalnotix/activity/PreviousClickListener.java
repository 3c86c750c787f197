/*
 * Previous-track button handler: unless isDoubleClick reports a repeat tap on this button's id, it
 * calls playPrevious and then refreshes the collect icon for the new track.
 */
package com.dalnotix.activity;

import android.view.View;

final class PreviousClickListener implements View.OnClickListener {
	
	private MusicMainActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	PreviousClickListener (MusicMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!MusicMainActivity.isDoubleClick(v.getId())){
			MusicMainActivity.playPrevious(activity);
			MusicMainActivity.refreshCollectionIcon();
		}
	}

}
