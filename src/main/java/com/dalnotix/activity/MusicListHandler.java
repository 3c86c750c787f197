/*
 * Runs on the thread that created it. On code 1 from LoadMusicThread, it attaches the fragment's
 * adapter to the static list view; it ignores any other code.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

final class MusicListHandler extends Handler {
	
	private MusicListFragment fragment;
	/**
	 * 初始化配置
	 * @param fragment
	 */
	MusicListHandler(MusicListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			MusicListFragment.listView.setAdapter(fragment.adapter);

			break;
		default:
			break;
		}
	}
}
