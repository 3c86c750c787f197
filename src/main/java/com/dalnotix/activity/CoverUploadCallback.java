/*
 * Receives the results of the image upload started by CoverUploadRunnable, and reaches the
 * activity through the task's activity field.
 */
package com.dalnotix.activity;

import android.widget.Toast;

import org.json.JSONObject;

final class CoverUploadCallback extends com.a.a.d_2 {
	private CoverUploadRunnable task;

	CoverUploadCallback(CoverUploadRunnable task) {
		this.task = task;
	}

	/**
	 * Only this override acts: it shows the upload-failed toast. The (long, long) and JSONObject
	 * overrides are empty.
	 */
	@Override
	public final void a(com.a.d.f responseInfo) {
		Toast.makeText(task.activity.getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void a(long bytesWrite, long totalSize) {}

	@Override
	public final void a(JSONObject response) {}

}
