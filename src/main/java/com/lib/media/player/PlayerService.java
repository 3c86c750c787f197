/*
 * Wraps one static MediaPlayer shared by every instance, together with the track it holds, so
 * playback and its state outlive the screen that made an instance. play starts a new track through
 * asynchronous preparation and resumes the same track directly. The static stop and pause act on
 * the shared player from anywhere. Each instance only adds its own seek bar, whose maximum becomes
 * the track's duration, so progress and seeking are in milliseconds.
 */
package com.lib.media.player;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import java.io.IOException;

/**
 * The article player: one MediaPlayer for the whole app, so an article goes on playing after its
 * screen closes. The seek bar given at construction follows the track and seeks it when dragged.
 */
public class PlayerService implements MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener {
	public static MediaPlayer mediaPlayer;
	/** The article the player holds. */
	public static String currentArticleId = "";
	public static int playSource = 0;
	/** Set when the article's screen closes while the player goes on. */
	public static boolean inBackground = false;
	/** The track the player holds, paused or playing; null once stopped. */
	private static String source;
	private SeekBar seekBar;

	public PlayerService(SeekBar seekBar) {
		this.seekBar = seekBar;
		// Only the first instance creates the player; later ones reuse it, along with whatever it
		// is playing.
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
			source = null;
		}
	}

	public static boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	public static void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
		}
		// Forgetting the track makes the next play of the same url prepare it again, instead of
		// calling start on a stopped player.
		source = null;
	}

	/** Plays on the track held, or starts the track at the url once it is prepared. */
	public void play(String url) {
		// The url of the held track resumes without reloading; url must not be null here.
		if (url.equals(source)) {
			mediaPlayer.start();
			return;
		}
		source = url;
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			// The listener is this instance, so the seek bar of the instance that asked last
			// receives the duration.
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void pause() {
		mediaPlayer.pause();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// With the maximum set to the duration in milliseconds, progress values and seek positions
		// share one unit.
		seekBar.setMax(mp.getDuration());
		mp.start();
	}

	/** Shows the position, in milliseconds. */
	public void showProgress(int position) {
		seekBar.setProgress(position);
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		mediaPlayer.seekTo(bar.getProgress());
	}
}
