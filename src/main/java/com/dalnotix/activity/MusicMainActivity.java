/*
 * Keeps the player screen's views and playlist state in static fields, so listeners and other
 * classes reach them without an instance. onCreate loads the playlist from the musiclist store,
 * takes the start index from the intent, adds both panels to one container, wires each control and
 * registers ProgressReceiver for the broadcast action. Playback is asked of MusicPlayerService
 * through startService; previous and next only move position and ask it to play.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotix.cache.AlbumStore;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐播放界面: the now-playing panel over the playlist panel, the player controls, and the
 * playlist (the "musiclist" store) that MusicPlayerService plays from.
 */
public class MusicMainActivity extends FragmentActivity {

	/** The playlist index of the current song. */
	static int position = 0;
	static List<UserInfo> playlist = new ArrayList<UserInfo>();
	static ProgressBar progressBar;
	/** The play/pause icon. */
	static ImageView playButton;
	static SeekBar seekBar;
	static TextView currentTimeView;
	static TextView totalTimeView;
	static ImageView collectIcon;
	static AudioStore collectionStore;
	/** The collection type of songs. */
	static String collectionFlag = "1";
	static AlbumStore musicListStore;
	/**
	 * Id and uptime of the last tap isDoubleClick saw, shared by all views.
	 */
	private static int lastClickId;
	private static long lastClickTime;

	boolean showList = false;
	MusicNowPlayingFragment playerFragment;
	MusicListFragment listFragment;
	ImageView panelButton;
	private ProgressReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both panels are made anew below, so no fragment is restored from a saved state beside them.
		super.onCreate(null);
		setContentView(R.layout.activity_music);
		progressBar = (ProgressBar) findViewById(R.id.music_progress);
		playButton = (ImageView) findViewById(R.id.music_play);
		seekBar = (SeekBar) findViewById(R.id.music_seekbar);
		currentTimeView = (TextView) findViewById(R.id.music_current_time);
		totalTimeView = (TextView) findViewById(R.id.music_total_time);
		collectIcon = (ImageView) findViewById(R.id.music_collect);
		this.panelButton = (ImageView) findViewById(R.id.music_panel);
		collectionStore = new AudioStore(this, "save_collection");
		musicListStore = new AlbumStore(this, "musiclist");
		playlist = musicListStore.listAllOrdered();
		// Without the extra the static position from an earlier visit stays, so reopening keeps
		// the last song.
		position = getIntent().getIntExtra("currentListItme", position);

		this.listFragment = new MusicListFragment(this);
		this.playerFragment = new MusicNowPlayingFragment(this);
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, this.listFragment)
				.add(R.id.fragment_container, this.playerFragment).commit();

		playButton.setOnClickListener(new PlayClickListener(this));
		findViewById(R.id.music_previous).setOnClickListener(new PreviousClickListener(this));
		findViewById(R.id.music_next).setOnClickListener(new NextClickListener(this));
		ImageView loopIcon = (ImageView) findViewById(R.id.music_loop);
		loopIcon.setOnClickListener(new LoopToggleListener(this, loopIcon));
		collectIcon.setOnClickListener(new MusicFavoriteClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		this.panelButton.setOnClickListener(new MusicPanelToggleListener(this));
		this.receiver = new ProgressReceiver(this);
		// Paired with unregisterReceiver in onDestroy, which needs this same instance.
		registerReceiver(this.receiver, new IntentFilter("android.intent.action.MY_RECEIVER"));
		if (MusicPlayerService.isPlaying()) {
			playButton.setImageResource(R.drawable.music_pause);
		}
		refreshCollectionIcon();
		// Only play=true starts playback; otherwise the screen just reflects the current state.
		if (getIntent().getBooleanExtra("play", false)) {
			sendPlayMessage(1);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(this.receiver);
		super.onDestroy();
	}

	/**
	 * 1 plays the current song, 2 toggles pause.
	 */
	void sendPlayMessage(int msg) {
		// A running service gets each new intent in turn, carrying the code in the MSG extra.
		Intent intent = new Intent(this, MusicPlayerService.class);
		intent.putExtra("MSG", msg);
		startService(intent);
	}

	/**
	 * 防连点: a second tap on the same view within half a second.
	 */
	static boolean isDoubleClick(int viewId) {
		// Uptime, so a wall-clock change can't upset the test. Taps on one id at 1000 and 1400 ms
		// return true; a tap on another id between them makes the second false, since every call
		// records its id and time.
		long now = SystemClock.uptimeMillis();
		boolean repeat = viewId == lastClickId && now - lastClickTime < 500;
		lastClickId = viewId;
		lastClickTime = now;
		return repeat;
	}

	static void playNext(MusicMainActivity activity) {
		// No wrap at the end: with 5 songs, position 4 shows the toast and stays 4.
		if (position + 1 >= playlist.size()) {
			Toast.makeText(activity, R.string.music_no_more_song, Toast.LENGTH_SHORT).show();
			return;
		}
		position++;
		activity.sendPlayMessage(1);
	}

	static void playPrevious(MusicMainActivity activity) {
		// Likewise stays at 0 instead of wrapping to the last song.
		if (position <= 0) {
			Toast.makeText(activity, R.string.music_first_song, Toast.LENGTH_SHORT).show();
			return;
		}
		position--;
		activity.sendPlayMessage(1);
	}

	/**
	 * Shows whether the current song is in the collection.
	 */
	static void refreshCollectionIcon() {
		// An empty or shortened playlist leaves the icon unchanged.
		if (position < playlist.size()) {
			String id = playlist.get(position).getId();
			collectIcon.setImageResource("".equals(collectionStore.findIdByAidAndType(id, collectionFlag))
					? R.drawable.collect : R.drawable.collected);
		}
	}
}
