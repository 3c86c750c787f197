/*
 * Robolectric tests of the video player screen. play opens it with the extras the list's click
 * handler would add and registers what Robolectric's MediaPlayer should report for the given
 * source. It then triggers the surface callbacks and runs the looper so preparation and the
 * once-a-second progress updates happen. The tests work the play button, the seek bar and the stop
 * button, then check the player's state, the button's icon, and that stopping finishes the screen
 * and drops the player.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.Collections;

/** The animation player: the stream or the downloaded file, play, pause, seek and stop. */
@RunWith(RobolectricTestRunner.class)
public class AnimationPlayerTest {
	@Rule
	public Backend backend = new Backend();

	/** Opens the player with the extras AnimationItemClickListener puts, once its surface is there. */
	private AnimationPlayerActivity play(String playable) throws Exception {
		// Registers a 60 000 ms track with a 100 ms preparation delay for the given source only,
		// so the source the player picks must match it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(playable), new ShadowMediaPlayer.MediaInfo(60000, 100));
		String url = backend.server.url() + "/files/video3.mp4";
		Intent intent = new Intent().putExtra("id", "3").putExtra("url", url).putExtra("cid", "0").putExtra("name", "大象洗澡")
				.putExtra("collection", new AudioEntry("0", "3", "万花筒", "", "大象洗澡", "", "2"));
		AnimationPlayerActivity player = Robolectric.buildActivity(AnimationPlayerActivity.class, intent).setup().get();
		SurfaceView surface = (SurfaceView) player.findViewById(R.id.surfaceView);
		// Robolectric's surface is never created on its own, so each callback the screen
		// registered is called by hand.
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
		}
		// The progress timer ticks once a second.
		Screens.settle(8000);
		return player;
	}

	@Test
	public void streamPlaysPausesSeeksAndStops() throws Exception {
		MediaPlayer song = new MediaPlayer();
		// A song is already playing in the music player's static field before the video opens.
		shadowOf(song).setState(ShadowMediaPlayer.State.STARTED);
		MusicPlayerService.mediaPlayer = song;
		AnimationPlayerActivity player = play(backend.server.url() + "/files/video3.mp4");
		assertTrue(player.mediaPlayer.isPlaying());
		// The song that was playing pauses for the video.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(song).getState());
		// The field is static, so it is cleared for later tests.
		MusicPlayerService.mediaPlayer = null;
		SeekBar seekBar = (SeekBar) player.findViewById(R.id.seekBar);
		// The seek bar's maximum is the registered duration, which the screen shows as 01:00.
		assertEquals(60000, seekBar.getMax());
		assertTrue(Screens.visibleText(player.getWindow().getDecorView()).contains("01:00"));

		ImageView playButton = (ImageView) player.findViewById(R.id.playButton);
		playButton.performClick();
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.icon_play, shadowOf(playButton.getDrawable()).getCreatedFromResId());
		playButton.performClick();
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.icon_pause, shadowOf(playButton.getDrawable()).getCreatedFromResId());

		seekBar.setProgress(45000);
		// No touch happens in the test, so the listener is called as the end of a drag would call
		// it.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		Screens.settle(100);
		// At least 45 000 ms, since playback goes on after the seek.
		assertTrue(player.mediaPlayer.getCurrentPosition() >= 45000);

		player.findViewById(R.id.stopButton).performClick();
		Screens.settle(100);
		assertTrue(player.isFinishing());
		assertNull(player.mediaPlayer);
	}

	@Test
	public void downloadedAnimationPlaysTheLocalFile() throws Exception {
		AudioEntry downloaded = new AudioEntry("0", "3", "", "", "大象洗澡", "", "2");
		downloaded.setAudioUrl("/sdcard/wanhuatong_animation/大象洗澡.mp4");
		// A download entry with a local path makes the player use that file instead of the stream
		// url in the extras.
		new AudioStore(RuntimeEnvironment.getApplication(), "download").saveAll(Collections.singletonList(downloaded));
		AnimationPlayerActivity player = play("/sdcard/wanhuatong_animation/大象洗澡.mp4");
		assertEquals(DataSource.toDataSource("/sdcard/wanhuatong_animation/大象洗澡.mp4"), shadowOf(player.mediaPlayer).getDataSource());
		assertTrue(player.mediaPlayer.isPlaying());
	}

	@Test
	public void anUnreachableStreamStopsWithoutACrash() throws Exception {
		String url = backend.server.url() + "/files/video3.mp4";
		// Setting this source throws IOException, as it would for a stream that cannot be reached.
		ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
		AnimationPlayerActivity player = play(url);
		// Stop must still finish the screen and drop the player after the failed start.
		player.findViewById(R.id.stopButton).performClick();
		Screens.settle(100);
		assertTrue(player.isFinishing());
		assertNull(player.mediaPlayer);
	}
}
