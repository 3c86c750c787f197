/*
 * Plays one audio track at a time through a static MediaPlayer that other classes read directly. A
 * start command with MSG 1 builds a fresh player for the chosen track. MSG 2 pauses or resumes the
 * current one. The first playback in a process takes the last track name, URL and id saved through
 * a_2; later ones take MusicMainActivity.playlist at MusicMainActivity.position and save those
 * values back. A downloaded local copy, when found, replaces the remote URL, and a timer task runs
 * every 10 ms while the service lives.
 */
package com.dalnotix.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.b.a_2;
import android.view.View;

import com.dalnotix.cache.AlbumStore;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayerService extends Service {

	/**
	 * Static, so it outlives any one service instance. onCreate and startPlayback release whatever
	 * player is left before making a new one.
	 */
	public static MediaPlayer mediaPlayer = null;
	private String url;

	private Timer progressTimer; // 计时器
	private TimerTask progressTask;
	/**
	 * Read only when a track starts, through setLooping, so a change applies from the next track
	 * on.
	 */
	public static boolean looping = false;

	/**
	 * Static and never reset to "yes", so only the first startPlayback after the process starts
	 * takes the saved-track path, even across service restarts.
	 */
	private static String firstPlay = "yes";

	public static int playIndex = 0;
	/**
	 * Keeps its previous value when reading the extra throws. It starts at 0, which matches
	 * neither command.
	 */
	private int messageType;
	private AudioStore downloadStore;

	/**
	 * Static so the static cancelNotification can reach it. It stays null until showNotification
	 * has run once.
	 */
	private static NotificationManager notificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// The static player may still hold an earlier instance's player, so it is released before
		// the new one is made.
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		mediaPlayer = new MediaPlayer();
		downloadStore = new AudioStore(getApplicationContext(), "download");
		super.onCreate();
	}

	public static boolean isPlaying() {
		boolean state = false;
		if (mediaPlayer != null) {
			state = mediaPlayer.isPlaying();
		}
		return state;
	}

	public static void cancelNotification() {
		if (notificationManager != null) {
			// Uses the same id, 100, that showNotification posts under.
			notificationManager.cancel(100);
		}
	}

	/**
	 * Posts, or replaces, notification 100. Its text is the notification_playing string with the
	 * track name appended, and tapping it opens MusicMainActivity as a launcher intent whose
	 * extras carry "id" set to "12".
	 */
	public final void showNotification(String name) {

		Context context = getApplicationContext();
		Intent intent = new Intent(context, MusicMainActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		Bundle bundle = new Bundle();
		bundle.putString("id", "12");
		intent.putExtras(bundle);

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
		Notification notification = new Notification.Builder(context).setSmallIcon(
				R.drawable.icon_launcher).setTicker(name).setWhen(System.currentTimeMillis())
				.setContentTitle(getResources()
				.getString(R.string.app_name).toString()).setContentText(
				getResources().getString(R.string.notification_playing)
						.toString() + name).setContentIntent(contentIntent).build();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(100, notification);
	}

	public final void startPlayback() {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			AlbumStore store = new AlbumStore(getApplicationContext(), "musiclist");
			mediaPlayer = new MediaPlayer();

			// Copies the activity's selected position into the static index that the non-first
			// path reads.
			playIndex = MusicMainActivity.position;

			String name = "";
			String id;
			String localPath;
			if ("yes".equals(firstPlay)) {
				url = a_2.getString(getApplicationContext(), "music", "music_url");
				name = a_2.getString(getApplicationContext(), "music", "music_name");
				id = a_2.getString(getApplicationContext(), "music", "music_id");

				// A non-empty result from the download store means a local file exists, and its
				// path is played instead of the remote URL.
				localPath = downloadStore.findAudioUrl(id, "1");
				if (!"".equals(localPath)) {
					url = localPath;
				}

				// A saved track missing from the "musiclist" store (order -1) with a non-empty
				// name is added as a one-item list to that store and to the in-memory playlist. A
				// track already in the store is not added twice.
				int order = store.getAlbumOrderByName(name);
				if (order == -1 && !"".equals(name) && name != null) {
					List<UserInfo> list = new ArrayList<UserInfo>();
					UserInfo info = new UserInfo();
					info.setName(name);
					info.setUrl(url);
					info.setId(id);
					list.add(info);
					store.mergeAlbums(list, "0");
					MusicMainActivity.playlist.add(info);
				}
				firstPlay = "no";
			} else {
				// playIndex must be a valid playlist index. Otherwise the exception is caught
				// below and no playback starts.
				url = MusicMainActivity.playlist.get(playIndex).getUrl();
				name = MusicMainActivity.playlist.get(playIndex).getName();
				id = MusicMainActivity.playlist.get(playIndex).getId();

				localPath = downloadStore.findAudioUrl(id, "1");
				if (!"".equals(localPath)) {
					url = localPath;
				}

				// Saving the values here lets the next process's first playback resume this track.
				// The saved URL is the local path when one was found.
				a_2.putString(getApplicationContext(), "music", "music_name", name);
				a_2.putString(getApplicationContext(), "music", "music_url", url);
				a_2.putString(getApplicationContext(), "music", "music_id", id);
			}
			mediaPlayer.reset();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(url);
			mediaPlayer.setLooping(looping);

			// Touches static views of the activity and the fragment, so those views must exist
			// before playback is started.
			MusicMainActivity.progressBar.setVisibility(View.VISIBLE);
			MusicMainActivity.playButton.setVisibility(View.GONE);
			MusicNowPlayingFragment.nameView.setText(name);

			mediaPlayer.prepareAsync();
			mediaPlayer.setOnPreparedListener(new PreparedListener(this));
			MusicNowPlayingFragment.nameView.setText(name);

			// Cancels the previous timer so only one progress task runs. The new one starts with
			// no delay and repeats every 10 ms.
			if (progressTimer != null) {
				progressTimer.cancel();
			}
			progressTimer = new Timer();
			progressTask = new ProgressTimerTask(this);
			progressTimer.schedule(progressTask, 0, 10);

		} catch (Exception e) {
			// Any failure, such as an empty playlist or a bad data source, is only printed; the
			// service stays alive with a new, unprepared player.
			e.printStackTrace();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// A restarted service can get a null intent. getIntExtra then throws, the exception is
			// swallowed, and messageType keeps its last value.
			messageType = intent.getIntExtra("MSG", 1);
		} catch (Exception e) {

		}
		if (messageType == 1) {
			startPlayback();
		}
		if (messageType == 2) {
			// MSG 2 only toggles the current player, so mediaPlayer is assumed non-null here.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			} else {
				mediaPlayer.start();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer and releases the player. Because the static field is then null,
		// isPlaying returns false afterwards.
		if (progressTimer != null) {
			progressTimer.cancel();
		}
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		System.out.println("service onDestroy");
	}

	Handler handler = new ProgressHandler(this);

}
