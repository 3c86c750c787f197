/*
 * Drives MusicMainActivity and MusicPlayerService together under Robolectric. A test fills the
 * musiclist AlbumStore as a song entry would, saves the chosen track under the music keys and
 * opens the player. serve then hands every service intent the app started to one
 * ServiceController. Playback is read through the service's static mediaPlayer, whose shadow
 * reports the data source. Controls are run through click, which waits, taps and serves again.
 * Every media source is registered with ShadowMediaPlayer before use, and stopService resets the
 * static loop flag and destroys the service after each test.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AlbumStore;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.model.UserInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The music player: its entries, playback through MusicPlayerService, the controls and the list. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
	@Rule
	public Backend backend = new Backend();
	/**
	 * One controller serves the whole test: it is created from the first start intent, and later
	 * intents go to that same service.
	 */
	private ServiceController<MusicPlayerService> service;
	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void stopService() throws InterruptedException {
		// looping is static, so a test that turns loop on would otherwise leave it on for the next
		// test.
		MusicPlayerService.looping = false;
		if (service != null) {
			service.destroy();
			// A progress tick already running posts once more within a second: let it land in
			// this test's looper, which is cleared before the next test.
			Thread.sleep(1100);
		}
	}

	/** The song's play link in the stub server's data, playable by Robolectric's MediaPlayer. */
	private String song(String id) {
		String url = backend.server.url() + "/files/song" + id + ".mp3";
		// Registers the link as 60000 ms long with no preparation delay, so the shadow MediaPlayer
		// accepts it as a data source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
		return url;
	}

	private static UserInfo info(String id, String name, String url) {
		UserInfo info = new UserInfo();
		info.setId(id);
		info.setName(name);
		info.setUrl(url);
		return info;
	}

	/** Starts the player as a song entry does: the tapped song saved as the last track, its list order passed. */
	private MusicMainActivity open(String id, String name, String url) throws Exception {
		// Written before the activity is built, as a song entry writes them, so the player starts
		// with this song as its last track.
		android.support.v4.b.a_2.putString(app, "music", "music_name", name);
		android.support.v4.b.a_2.putString(app, "music", "music_url", url);
		android.support.v4.b.a_2.putString(app, "music", "music_id", id);
		// currentListItme, spelled as it is, carries what getAlbumOrderByAid answers for this id
		// in the musiclist store.
		Intent intent = new Intent(app, MusicMainActivity.class).putExtra("play", true).putExtra("id", id)
				.putExtra("cid", "1").putExtra("currentListItme", new AlbumStore(app, "musiclist").getAlbumOrderByAid(id));
		MusicMainActivity player = Robolectric.buildActivity(MusicMainActivity.class, intent).setup().get();
		Screens.settle(300);
		serve();
		return player;
	}

	/** Runs the service commands the app sent, on one service, as Android would. */
	private void serve() throws Exception {
		Intent intent;
		// Each started service intent is taken once from the shadow's queue. The loop only ends
		// when none is left, so commands sent during serving are run too.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (service == null) {
				service = Robolectric.buildService(MusicPlayerService.class, intent).create();
			}
			// onStartCommand is called by hand with start id 1, since create alone does not
			// deliver the intent.
			service.get().onStartCommand(intent, 0, 1);
			Screens.settle(300);
		}
	}

	private void click(MusicMainActivity player, int id) throws Exception {
		// Waits before the tap so that work the player posted earlier has run and the button acts
		// on the current state.
		Screens.settle(600);
		player.findViewById(id).performClick();
		serve();
	}

	private static void assertPlaying(String source) {
		// Compares the shadow's data source with the expected link or path, which tells which song
		// the service is playing.
		assertEquals(DataSource.toDataSource(source), shadowOf(MusicPlayerService.mediaPlayer).getDataSource());
	}

	@Test
	public void aHomeSongPlaysPausesAndIsCollected() throws Exception {
		String url = song("1");
		List<UserInfo> row = Arrays.asList(info("1", "两只老虎", url));
		// MusicItemClickListener appends the tapped song to the playlist.
		new AlbumStore(app, "musiclist").mergeAlbums(row, "0");
		MusicMainActivity player = open("1", "两只老虎", url);

		assertPlaying(url);
		assertTrue(MusicPlayerService.isPlaying());
		assertTrue(Screens.visibleText(player.playerFragment.getView()).contains("两只老虎"));
		// The spinner is gone and the seek bar's max equals the 60000 ms registered in song, so
		// the track was prepared.
		assertEquals(View.GONE, MusicMainActivity.progressBar.getVisibility());
		assertEquals(60000, MusicMainActivity.seekBar.getMax());
		// Notification 100 belongs to the playing song; the intent saved in its PendingIntent
		// targets the player.
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification reopens the player.
		Intent reopen = shadowOf(shadowOf(notifications).getNotification(100).contentIntent).getSavedIntent();
		assertEquals(MusicMainActivity.class.getName(), reopen.getComponent().getClassName());

		click(player, R.id.music_play);
		// The play button toggles: the first tap pauses and the second resumes.
		assertFalse(MusicPlayerService.isPlaying());
		click(player, R.id.music_play);
		assertTrue(MusicPlayerService.isPlaying());

		// The heart collects the song (type 1) and a second tap removes it.
		AudioStore collection = new AudioStore(app, "save_collection");
		click(player, R.id.music_collect);
		assertEquals("两只老虎", collection.queryAlbumsByType("1").get(0).getName());
		click(player, R.id.music_collect);
		// An empty id means the second tap removed the type 1 record for aid 1.
		assertEquals("", collection.findIdByAidAndType("1", "1"));
	}

	@Test
	public void nextAndPreviousStopAtTheEndsOfACategory() throws Exception {
		// SongClassificationItemClickListener replaces the playlist with the category's songs.
		List<UserInfo> songs = new ArrayList<UserInfo>();
		for (String id : new String[] {"1", "2", "3"}) {
			songs.add(info(id, "song" + id, song(id)));
		}
		// Ids 1 to 3 in that order; starting at 2 leaves exactly one step each way before an end
		// is reached.
		new AlbumStore(app, "musiclist").insertAlbums(songs, "0");
		MusicMainActivity player = open("2", "song2", song("2"));
		assertPlaying(song("2"));

		click(player, R.id.music_next);
		assertPlaying(song("3"));
		assertTrue(Screens.visibleText(player.playerFragment.getView()).contains("song3"));
		click(player, R.id.music_next);
		// At the last song, next keeps song 3 playing and only shows the toast.
		assertPlaying(song("3"));
		assertEquals(player.getString(R.string.music_no_more_song), ShadowToast.getTextOfLatestToast());
		// When the last song ends, play plays it again.
		shadowOf(MusicPlayerService.mediaPlayer).invokeCompletionListener();
		// After completion, play starts the same last song again rather than moving on.
		click(player, R.id.music_play);
		assertPlaying(song("3"));

		click(player, R.id.music_previous);
		// Two steps back from song 3 reach song 1; a third stays on song 1 and shows the
		// first-song toast.
		click(player, R.id.music_previous);
		assertPlaying(song("1"));
		click(player, R.id.music_previous);
		assertPlaying(song("1"));
		assertEquals(player.getString(R.string.music_first_song), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loopModeHoldsForTheNextSong() throws Exception {
		new AlbumStore(app, "musiclist").mergeAlbums(Arrays.asList(info("1", "两只老虎", song("1")),
				info("2", "小星星", song("2"))), "0");
		MusicMainActivity player = open("2", "小星星", song("2"));
		// Loop is turned on before previous, and must still be set on the player after the switch
		// to song 1.
		click(player, R.id.music_loop);
		click(player, R.id.music_previous);
		assertPlaying(song("1"));
		assertTrue(MusicPlayerService.mediaPlayer.isLooping());
	}

	@Test
	public void aFirstPageSongOfACategoryPlaysWithEveryLoadedPageInThePlaylist() throws Exception {
		// 经典儿歌 holds four songs, three a page.
		Intent open = new Intent(app, SongClassificationActivity.class).putExtra("id", "3").putExtra("name", "经典儿歌");
		SongClassificationActivity screen = Robolectric.buildActivity(SongClassificationActivity.class, open).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// Scrolled to its end, the list loads page 2, then finds no page 3 and stops loading.
		assertTrue(Screens.until(() -> {
			list.setSelection(list.getCount() - list.getFooterViewsCount() - 1);
			List<String> shown = Screens.visibleText(list);
			return shown.contains("数鸭子") && !shown.contains(screen.getString(R.string.loading));
		}));

		String url = song("1");
		list.setSelection(0);
		Screens.settle(300);
		int first = list.getHeaderViewsCount();
		list.performItemClick(list.getChildAt(first - list.getFirstVisiblePosition()), first, 0);
		Screens.next(screen);
		Screens.settle(300);
		serve();
		assertPlaying(url);
		// 4 songs is the 3 from page 1 plus the 1 from page 2, so every loaded page is in the
		// playlist, not only the tapped row's page.
		assertEquals(4, MusicMainActivity.playlist.size());
	}

	@Test
	public void aSongCategoryTheServerCantBeReachedForSaysItHasNothing() throws Exception {
		// With the server stopped, the request cannot get an answer, and the list ends up holding
		// only 暂无内容.
		backend.server.stop();
		Intent open = new Intent(app, SongClassificationActivity.class).putExtra("id", "3").putExtra("name", "经典儿歌");
		SongClassificationActivity screen = Robolectric.buildActivity(SongClassificationActivity.class, open).setup().get();
		assertTrue(Screens.until(() -> Screens.visibleText(screen.findViewById(R.id.listView)).equals(Arrays.asList("暂无内容"))));
	}

	@Test
	public void theListPanelShowsThePlaylistAndATapPlaysThatSong() throws Exception {
		new AlbumStore(app, "musiclist").mergeAlbums(Arrays.asList(info("1", "两只老虎", song("1")),
				info("2", "小星星", song("2"))), "0");
		MusicMainActivity player = open("1", "两只老虎", song("1"));

		// The panel button hides the player fragment and shows MusicListFragment, whose static
		// listView lists the playlist in stored order.
		player.findViewById(R.id.music_panel).performClick();
		Screens.settle(300);
		assertTrue(player.playerFragment.isHidden());
		ListView list = MusicListFragment.listView;
		assertEquals(Arrays.asList("两只老虎", "小星星"), Screens.visibleText(list));

		// Tapping child 1 plays song 2 and saves its name as the last track under the music keys.
		list.performItemClick(list.getChildAt(1), 1, 1);
		serve();
		assertPlaying(song("2"));
		assertEquals("小星星", android.support.v4.b.a_2.getString(app, "music", "music_name"));
	}

	@Test
	public void aRecreatedPlayerHoldsEachPanelOnce() throws Exception {
		// As Android makes the screen anew from its saved state, e.g. after a rotation.
		ActivityController<MusicMainActivity> player = Robolectric.buildActivity(MusicMainActivity.class).setup();
		player.recreate();
		Screens.settle(300);
		// Two children in fragment_container mean the player and list panels appear once each, not
		// doubled by the restore.
		assertEquals(2, ((ViewGroup) player.get().findViewById(R.id.fragment_container)).getChildCount());
	}

	@Test
	public void aDownloadedSongPlaysFromItsFile() throws Exception {
		String file = "/sdcard/wanhuatong_song/小星星.mp3";
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(60000, 0));
		AudioEntry download = new AudioEntry();
		download.setAid("2");
		download.setAname("小星星");
		download.setAudioUrl(file);
		download.setType("1");
		// A type 1 download record for aid 2 with a local path; opening aid 2 with the server link
		// must then play the file instead.
		new AudioStore(app, "download").saveAll(Arrays.asList(download));
		// DownloadSongItemClickListener adds the song to the playlist.
		new AlbumStore(app, "musiclist").mergeAlbums(Arrays.asList(info("2", "小星星", song("2"))), "0");
		open("2", "小星星", song("2"));

		assertPlaying(file);
	}

	@Test
	public void theMusicTabOpensThePlayerAndBackAsksBeforeExit() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.tabButtonThree.performClick();
		MusicMainActivity player = (MusicMainActivity) Screens.next(main);
		assertNotNull(player);
		// The tab opens the player without starting a song.
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

		// onKeyDown is called on MainActivity directly; back there asks for confirmation, and
		// accepting finishes the activity.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.settle(100);
		assertTrue(main.isFinishing());
	}
}
