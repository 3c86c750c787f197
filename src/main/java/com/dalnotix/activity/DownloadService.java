/*
 * Bound service that downloads an app update on a background thread and reports it through an
 * ongoing notification. onCreate builds the binder and gets the notification manager and the MyApp
 * instance, and onBind returns that binder. startDownload clears the stopped flag and runs
 * downloadRunnable on a new thread. installApk launches the package installer on the downloaded
 * file at a fixed path, and onDestroy marks the app as not ready.
 */
package com.dalnotix.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.io.File;

public class DownloadService extends Service {

	private DownloadServiceBinder binder;
	boolean stopped;
	/**
	 * Copied from MainActivity.updateUrl when the service object is constructed, so later changes
	 * to that static field are not seen here.
	 */
	String apkUrl = MainActivity.updateUrl;
	/**
	 * Must be set before installApk runs, because installApk calls report on it without a null
	 * check.
	 */
	ProgressCallback statusReporter;
	Thread downloadThread;
	Context context = this;
	int progress;
	Notification notification;
	/**
	 * Created while the service is constructed, so the handler is bound to the thread that creates
	 * the service.
	 */
	Handler handler = new DownloadHandler(this);
	int reportedProgress = 0;
	NotificationManager notificationManager;
	MyApp app;

	void onStateChanged(boolean state) {
	}

	// 不论参数如何都标记为已停止
	void stopDownload(boolean value) {
		stopped = true;
	}

	// 安装已下载的更新包
	void installApk() {
		File apkFile = new File("/sdcard/updateApk/\u4e07\u82b1\u7b52\u6545\u4e8b.apk");
		// The installer starts only if the file is already at that path; otherwise nothing happens
		// and no status is reported.
		if (apkFile.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK is needed because the activity is started from a service context, which has
			// no task of its own.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
			context.startActivity(intent);
			statusReporter.report("finish");
		}
	}

	// 显示下载进度通知
	void showNotification() {
		long when = System.currentTimeMillis();
		notification = new Notification(2130837536, "\u5f00\u59cb\u4e0b\u8f7d", when);
		// An ongoing flag keeps the user from swiping the notification away while the download
		// runs.
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		RemoteViews views = new RemoteViews(getPackageName(), 2130903082);
		views.setTextViewText(2131230868, "\u4e07\u82b1\u7b52\u6545\u4e8b.apk \u6b63\u5728\u4e0b\u8f7d...");
		notification.contentView = views;
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, NotificationUpdateActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = pendingIntent;
		// Notification id 0 is used, so posting again replaces this notification instead of adding
		// another.
		notificationManager.notify(0, notification);
	}

	void startDownload() {
		// Resetting the flag first lets a download run again after stopDownload has set it.
		stopped = false;
		downloadThread = new Thread(downloadRunnable);
		downloadThread.start();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		binder = new DownloadServiceBinder(this);
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		app = (MyApp) getApplication();

	}

	@Override
	public boolean onUnbind(Intent intent) {

		return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Built while the service is constructed, before onCreate, and holds a reference to this
	 * service.
	 */
	Runnable downloadRunnable = new DownloadRunnable(this);


	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// app is assigned in onCreate, so onDestroy relies on onCreate having run.
		app.setReady(false);
	}

}
