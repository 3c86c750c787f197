/*
 * Next-track button handler: unless isDoubleClick reports a repeat tap on this button's id, it
 * calls playNext and then refreshes the collect icon for the new track.
 */
package com.dalnotix.activity;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
	
	private MusicMainActivity activity;
	
	/**
	 * 初始化配置
	 * @param activity
	 */
	NextClickListener (MusicMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		//防连点处理
		if (!MusicMainActivity.isDoubleClick(v.getId())){
			MusicMainActivity.playNext(activity);
			MusicMainActivity.refreshCollectionIcon();
		}
	}

}
