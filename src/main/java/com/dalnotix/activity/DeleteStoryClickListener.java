/*
 * Asks for confirmation before deleting a downloaded story. The confirm button passes this
 * listener and the row's story to DeleteStoryConfirmListener, and cancel only dismisses the
 * dialog.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.view.View;

import com.dalnotix.model.ProductInfo;

final class DeleteStoryClickListener implements View.OnClickListener {
	
	DownloadStoryAdapter adapter;
	private final ProductInfo story;

	DeleteStoryClickListener(DownloadStoryAdapter adapter, ProductInfo story) {
		this.adapter = adapter;
		this.story = story;
	}

	public final void onClick(View view) {
		new AlertDialog.Builder(adapter.context)
		.setTitle("提示")
		.setMessage("确定要删除吗？")
		.setPositiveButton("确定", new DeleteStoryConfirmListener(this, story))
		.setNegativeButton("取消", null)
		.show();
	}
}
