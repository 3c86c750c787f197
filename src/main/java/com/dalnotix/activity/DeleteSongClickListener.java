/*
 * Asks for confirmation before deleting a downloaded song. The confirm button passes this listener
 * and the row's song to DeleteSongConfirmListener, and cancel only dismisses the dialog.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.view.View;

import com.dalnotix.model.UserInfo;

final class DeleteSongClickListener implements View.OnClickListener {
	
	DownloadSongAdapter adapter;
	private final UserInfo song;

	DeleteSongClickListener(DownloadSongAdapter adapter, UserInfo song) {
		this.adapter = adapter;
		this.song = song;
	}

	public final void onClick(View view) {
		new AlertDialog.Builder(adapter.context)
		.setTitle("提示")
		.setMessage("确定要删除吗？")
		.setPositiveButton("确定", new DeleteSongConfirmListener(this, song))
		.setNegativeButton("取消", null)
		.show();
	}
}
