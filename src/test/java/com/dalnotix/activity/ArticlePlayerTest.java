/*
 * Tests the article player screen, which each test opens the way a list row starts it. open first
 * resets PlayerService's static player and registers a 60-second medium with ShadowMediaPlayer
 * under the article's MP3 URL on the stub server. It then builds ArticleSingleActivity with the id
 * extra and waits until the static title view is filled. Playback state is read from PlayerService
 * and from notification 1, whose play/pause icon is found by inflating its RemoteViews. The
 * notification's buttons are triggered by broadcasting the ButtonClick action with a ButtonId.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.lib.media.player.PlayerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


/** The article player, started by its intent as a list row starts it. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePlayerTest {
	@Rule
	public Backend backend = new Backend();

	private ArticleSingleActivity open(String id) throws Exception {
		// The static player outlives a test in the same JVM; clearing it makes each screen begin
		// without an earlier player.
		PlayerService.mediaPlayer = null;
		// ShadowMediaPlayer can only prepare a data source that has media info registered: here a
		// 60000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.server.url() + "/files/story" + id + ".mp3"),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
		ArticleSingleActivity a = Robolectric.buildActivity(ArticleSingleActivity.class,
				new Intent().putExtra("id", id)).setup().get();
		// The title arrives from the server asynchronously; an empty title means the article has
		// not loaded yet.
		Screens.until(() -> ArticleSingleActivity.titleView.getText().length() > 0);
		return a;
	}


	/** The icon the playback notification shows on its play/pause button. */
	private static int notificationIcon(Context context) {
		// Looks up the notification posted with id 1, the one the player shows.
		Notification n = Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		// contentView is a RemoteViews; applying it into a throwaway parent inflates real views,
		// so the button's drawable can be read.
		ImageView button = (ImageView) n.contentView.apply(context, new FrameLayout(context)).findViewById(R.id.txt_notification_close);
		// getCreatedFromResId gives the drawable's resource id, which is compared with the
		// R.drawable constants.
		return Shadows.shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void playsAndPausesWithItsNotification() throws Exception {
		ArticleSingleActivity a = open("1");
		assertEquals("小熊过河", ArticleSingleActivity.titleView.getText().toString());
		// The first click starts playback.
		a.playButton.performClick();
		// run() polls the position onto the duration view.
		Screens.until(() -> ArticleSingleActivity.durationView.getText().toString().matches("00:0[1-9]"));
		assertTrue(PlayerService.isPlaying());
		// While playing, the notification's button shows the close drawable; after the pause below
		// it shows play_button2.
		assertEquals(R.drawable.close, notificationIcon(a));
		assertTrue(ArticleSingleActivity.durationView.getText().toString().matches("00:0[1-9]"));

		// A second click on the same button pauses.
		a.playButton.performClick();
		assertFalse(PlayerService.isPlaying());
		assertEquals(R.drawable.play, Shadows.shadowOf(a.playButton.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.play_button2, notificationIcon(a));

		// The notification's buttons: 2 plays on, 3 from the start, 1 closes player and notification.
		a.sendBroadcast(new Intent("com.notifications.intent.action.ButtonClick").putExtra("ButtonId", 2));
		// After resuming, the position is at least 1000 ms: playback went on from where it paused
		// rather than from zero.
		Screens.settle(200);
		assertTrue(PlayerService.isPlaying());
		assertTrue(PlayerService.mediaPlayer.getCurrentPosition() >= 1000);
		// ButtonId 3 restarts the track, so the position falls back under 1000 ms.
		a.sendBroadcast(new Intent("com.notifications.intent.action.ButtonClick").putExtra("ButtonId", 3));
		Screens.settle(100);
		assertTrue(PlayerService.mediaPlayer.getCurrentPosition() < 1000);
		a.sendBroadcast(new Intent("com.notifications.intent.action.ButtonClick").putExtra("ButtonId", 1));
		Screens.settle(200);
		assertFalse(PlayerService.isPlaying());
		// Closing also cancels the notification, so looking up id 1 now returns null.
		assertNull(Shadows.shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
		a.player = null;
	}

	@Test
	public void sharesThroughThePopup() throws Exception {
		ArticleSingleActivity a = open("2");
		// The share button shows popWin.
		a.findViewById(R.id.music_share).performClick();
		assertTrue(a.popWin.isShowing());
		// This button gives the success toast at once and closes the popup.
		a.popWin.getContentView().findViewById(R.id.button_firned).performClick();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertFalse(a.popWin.isShowing());

		a.findViewById(R.id.music_share).performClick();
		// This share path answers asynchronously, hence the 300 ms settle before reading the
		// toast.
		a.popWin.getContentView().findViewById(R.id.button_share_web).performClick();
		Screens.settle(300);
		// The QQ stand-in reports the share cancelled.
		assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

		// The article button starts an intent whose data is the article's HTML page on the stub
		// server.
		a.findViewById(R.id.music_article).performClick();
		assertEquals(backend.server.url() + "/files/story2.html", Shadows.shadowOf(a).getNextStartedActivity().getDataString());
		a.findViewById(R.id.music_close).performClick();
		assertTrue(a.isFinishing());
		// thumbnail is set by the time the screen closes, showing the article's image was loaded.
		assertNotNull(a.thumbnail);
		a.player = null;
	}

	@Test
	public void closingTheScreenEndsItsPositionPolling() throws Exception {
		// The same reset as open, but the controller is kept so the lifecycle can be driven by
		// hand.
		PlayerService.mediaPlayer = null;
		ActivityController<ArticleSingleActivity> screen = Robolectric.buildActivity(ArticleSingleActivity.class,
				new Intent().putExtra("id", "1")).setup();
		Screens.until(() -> ArticleSingleActivity.titleView.getText().length() > 0);
		// A position sent just before the screen closes is still queued.
		Thread.sleep(300);
		// pause, stop and destroy in the order a real close uses.
		screen.pause().stop().destroy();
		// Waits long enough for an already-posted position update to arrive, then settle runs it.
		Thread.sleep(300);
		Screens.settle(100);
		// Clears the view after any queued update; if polling still ran, the next tick would write
		// a position back within the 500 ms wait.
		ArticleSingleActivity.durationView.setText("");
		Thread.sleep(500);
		Screens.settle(100);
		assertEquals("", ArticleSingleActivity.durationView.getText().toString());
	}
}
