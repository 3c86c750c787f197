/*
 * Screen that drives an update download. While the app's ready flag is set and this screen has not
 * yet been stopped, resuming it or giving it a new intent starts DownloadService and binds to it
 * through UpdateServiceConnection. Progress reaches statusText and progressBar through
 * ProgressCallback and UpdateProgressHandler.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class NotificationUpdateActivity extends Activity {

	private Button startButton;
	private Button cancelButton;

	TextView statusText;
	/**
	 * Read in onDestroy; while it is still null, the service is not stopped there.
	 */
	DownloadServiceBinder downloader;
	/**
	 * Checked in onDestroy so unbindService is only called when this screen is bound.
	 */
	boolean bound;
	ProgressBar progressBar;

	private MyApp app;
	/**
	 * Goes true to false in onStop and never back, so after the screen has been stopped, a later
	 * resume or new intent no longer starts or binds the service.
	 */
	private boolean active = true;

	private ServiceConnection connection = new UpdateServiceConnection(this);

	ProgressCallback updateCallback = new ProgressCallback(this);
	Handler uiHandler = new UpdateProgressHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_layout);

		// The ready flag on this application object decides whether the service is bound at all.
		app = (MyApp) this.getApplication();

		startButton = (Button) findViewById(R.id.startButton);
		cancelButton = (Button) findViewById(R.id.cancelButton);

		statusText = (TextView) findViewById(R.id.statusText);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		startButton.setOnClickListener(new UpdateCancelClickListener(this));
		cancelButton.setOnClickListener(new UpdateCloseClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bound) {
			unbindService(connection);
		}
		// A download that has ended (done or cancelled) has its service stopped with the screen; a
		// running one goes on, as the close button promises.
		if (downloader != null && !downloader.isDownloading()) {
			stopService(new Intent(this, DownloadService.class));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (this.active && app.getReady()) {
			// Starting the service before binding keeps it running after this screen unbinds, as
			// Android does for any started service.
			Intent i = new Intent(this, DownloadService.class);
			startService(i);
			bindService(i, connection, Context.BIND_AUTO_CREATE);
		}
		System.out.println(" notification  onNewIntent");
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println(" notification  onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.active && app.getReady()) {
			// Uses the same conditions and steps as onNewIntent, so the service is bound when the
			// screen first comes into view.
			Intent i = new Intent(this, DownloadService.class);
			startService(i);
			bindService(i, connection, Context.BIND_AUTO_CREATE);
		}
		System.out.println(" notification  onresume");
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Clearing the flag here is what stops later resumes from binding again.
		this.active = false;
		System.out.println(" notification  onStop");
	}

}
