/*
 * Robolectric tests of push handling, push registration and the share screens. Push broadcasts are
 * sent to the application and the main looper is run to deliver them. The test then reads the
 * activity that delivery started and the value bound() returns. Detail screens are opened with the
 * extras their list listeners put, and sharing is checked through OnekeyShare.shown. The QQ and
 * Tencent Weibo screens are opened with the bundle ArticleSingleActivity passes, then typed into
 * and sent.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** Push messages reaching the receiver, the XG registration, and the shares. */
@RunWith(RobolectricTestRunner.class)
public class PushAndShareTest {
	@Rule
	public Backend backend = new Backend();

	/**
	 * The broadcast action for bind and unbind results, told apart by the method and error_code
	 * extras.
	 */
	private static final String RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

	/** Delivers a push broadcast and returns the activity it started. */
	private static Intent push(Intent broadcast) {
		Application app = RuntimeEnvironment.getApplication();
		// sendBroadcast only queues delivery; idling the main looper runs the receivers before the
		// started activity is read.
		app.sendBroadcast(broadcast);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// getNextStartedActivity takes the intent off the queue, so each push call sees only what
		// its own broadcast started, or null if nothing was started.
		return shadowOf(app).getNextStartedActivity();
	}

	private static int bound() {
		// Returns the int the assertions compare to 1 and 0 after bind and unbind pushes, read
		// with "bind_flag" as both arguments.
		return android.support.v4.b.a_2.b(RuntimeEnvironment.getApplication(), "bind_flag", "bind_flag");
	}

	@Test
	public void pushOpensTheMainScreenAndRecordsTheBinding() {
		// A bind that reports error code 0.
		Intent opened = push(new Intent(RECEIVE).putExtra("method", "bind").putExtra("error_code", 0));
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		// The activity is started from a receiver rather than an activity, so its intent carries
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals(1, bound());
		// A failed unbind keeps the flag; a done one clears it. Each opens the main screen.
		assertEquals(MainActivity.class.getName(), push(new Intent(RECEIVE).putExtra("method", "unbind")
				.putExtra("error_code", 30607)).getComponent().getClassName());
		// A nonzero error code, 30607 here, leaves the value at 1.
		assertEquals(1, bound());
		push(new Intent(RECEIVE).putExtra("method", "unbind").putExtra("error_code", 0));
		assertEquals(0, bound());
		// A message whose custom content is no JSON still opens it.
		assertEquals(MainActivity.class.getName(), push(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.putExtra("message", "hi").putExtra("custom_content", "{not json")).getComponent().getClassName());
	}

	@Test
	public void splashRegistersForXgPush() throws Exception {
		// The log is read straight after setup, before any settle, so the failure is logged while
		// the activity starts.
		Robolectric.buildActivity(SplashActivity.class).setup();
		// The stand-in's service can't be reached; PushRegisterCallback logs the failure.
		assertTrue(ShadowLog.getLogsForTag("TPush").get(0).msg.startsWith("+++ register push fail."));
		Screens.settle(2500);
	}

	private static void assertShared(String text, String url) {
		// The shared text is the title, two spaces, then the page URL.
		assertEquals(text + "  " + url, OnekeyShare.shown.text);
		assertEquals(url, OnekeyShare.shown.url);
	}

	@Test
	public void eachDetailScreenSharesItsItem() throws Exception {
		// Page and image URLs are built on the Backend server's address, under /files/.
		String files = backend.server.url() + "/files/";
		// The extras DetailItemClickListener, BookItemClickListener and NewspaperItemClickListener put.
		Activity story = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("aid", "1").putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", "1", "", "", "", "", "0"))).setup().get();
		// Each AudioEntry gives the detail screen its collection record; the story's record
		// carries no title, and the shared title below comes from its server data.
		Activity book = Robolectric.buildActivity(BookDetailActivity.class, new Intent().putExtra("id", "2").putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", "2", "", "", "好饿的毛毛虫", "", "3"))).setup().get();
		Activity paper = Robolectric.buildActivity(NewspaperDetailActivity.class, new Intent().putExtra("id", "1")
				.putExtra("updatetime", "1420070400").putExtra("brief", "春天来了")
				.putExtra("collection", new AudioEntry("4", "1", "", "", "万花筒小报第一期", "0", "4"))).setup().get();
		// One settle covers all three screens loading their items.
		Screens.settle(1500);
		story.findViewById(R.id.share).performClick();
		assertShared("小熊过河", files + "story1.html");
		assertEquals(files + "story1.png", OnekeyShare.shown.imageUrl);
		book.findViewById(R.id.shareButton).performClick();
		assertShared("好饿的毛毛虫", files + "book2.html");
		paper.findViewById(R.id.shareButton).performClick();
		assertShared("万花筒小报第一期", files + "paper1.html");
	}

	/** The extras ArticleSingleActivity puts when it starts a share screen. */
	private static <T extends Activity> T openShare(Class<T> type, String thumbnail) {
		// thumbnail may be null, which makes the QQ screen hide its image.
		Bundle b = new Bundle();
		b.putString("content", "小熊过河");
		b.putString("article_address", "http://example.org/a1.html");
		b.putString("thumbnail", thumbnail);
		b.putString("brief", "小熊想去对岸");
		// setup() runs the whole start, so any sign-in check happens before this returns.
		return Robolectric.buildActivity(type, new Intent().putExtras(b)).setup().get();
	}

	/** The user taps into the message box, types and sends. */
	private static void typeAndSend(Activity share) {
		EditText message = (EditText) share.findViewById(R.id.msg);
		// Robolectric keeps the focus the activity reports apart from the views'.
		shadowOf(share).setCurrentFocus(message);
		message.setText("真好听");
		// The send button reads the box, so focus and text must be set first.
		share.findViewById(R.id.teb_send).performClick();
	}

	@Test
	public void qqSharePreviewShowsItsExtras() {
		ShareToQQActivity share = openShare(ShareToQQActivity.class, null);
		// The root view covers the whole screen, so both the title and the brief are found
		// wherever they sit.
		View root = share.findViewById(R.id.check_in).getRootView();
		assertTrue(Screens.visibleText(root).containsAll(java.util.Arrays.asList("小熊过河", "小熊想去对岸")));
		assertEquals(View.GONE, share.findViewById(R.id.share_img).getVisibility());
		typeAndSend(share);
		// Sending leaves the QQ screen open; only cancel closes it.
		assertFalse(share.isFinishing());
		share.findViewById(R.id.teb_cancel).performClick();
		assertTrue(share.isFinishing());
	}

	@Test
	public void tencentWeiboSignsInFirstThenPosts() throws Exception {
		// No token kept: sign-in starts, the stand-in refuses it, and the screen closes.
		ShareToTencentWeiBoActivity signIn = openShare(ShareToTencentWeiBoActivity.class, null);
		// With no token stored, the screen finishes during setup and shows a toast.
		assertTrue(signIn.isFinishing());
		assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

		// Stored with commit, which writes synchronously, so the next screen finds the token when
		// it starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("tencent_weibo", 0).edit()
				.putString("ACCESS_TOKEN", "t1").commit();
		ShareToTencentWeiBoActivity share = openShare(ShareToTencentWeiBoActivity.class,
				backend.server.url() + "/files/story1.png");
		Screens.settle(500);
		assertTrue(Screens.visibleText(share.findViewById(R.id.check_in).getRootView())
				.containsAll(java.util.Arrays.asList("小熊过河", "小熊想去对岸")));
		// The stand-in's post is never sent: the callback reports it and the screen stays.
		typeAndSend(share);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		// A failed post keeps the screen open, so the user can try again.
		assertFalse(share.isFinishing());
		// A second try posts the same text once.
		typeAndSend(share);
		// The posted text is the content, " 万花筒儿童故事", then two spaces and the article address,
		// then two spaces and the typed message.
		assertEquals("小熊过河 万花筒儿童故事  http://example.org/a1.html  真好听", com.tencent.weibo.sdk.android.a.d.posted);
	}
}
