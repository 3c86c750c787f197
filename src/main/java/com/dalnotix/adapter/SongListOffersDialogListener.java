/*
 * Calls showOffersWall on the OffersManager for the adapter's Context when the positive button of
 * the dialog from SongListClickListener is pressed.
 */
package com.dalnotix.adapter;

import android.content.DialogInterface;

import s.d.f.os.OffersManager;

final class SongListOffersDialogListener implements DialogInterface.OnClickListener {

	private SongListClickListener clickListener;

	SongListOffersDialogListener(SongListClickListener clickListener) {

		this.clickListener = clickListener;
	}

	@Override

	public void onClick(DialogInterface dialog, int which) {

		// 调用接口展示积分墙

		OffersManager.getInstance(clickListener.adapter.context).showOffersWall();

	}

}
