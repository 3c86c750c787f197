/*
 * Drives ApiClient and AllStoryListLoader against the local server of the Backend rule, which
 * JUnit builds afresh for each test method, so a test may change that server's data freely. The
 * requests name 203.0.113.x hosts, yet every /files link checked is on backend.server, and
 * changing its data changes what is parsed. Tests that use external storage first mark it mounted
 * and give Robolectric's StatFs its total, free and available block counts.
 */
package com.dalnotix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.dalnotix.Backend;
import com.dalnotix.loader.AllStoryListLoader;
import com.dalnotix.model.BookInfo;
import com.dalnotix.model.ImageInfo;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.model.UserInfo;
import com.tencent.a.d.AnimationItem;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * ApiClient's parsers against the stand-in backend, read back through the getters the adapters use.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
	/**
	 * Base for the story, song, video and book lists; each test appends the map name and its cid,
	 * page or word.
	 */
	private static final String API = "http://203.0.113.11/api.php?map=";
	@Rule
	public Backend backend = new Backend();
	private final ApiClient client = new ApiClient();

	@Test
	public void listsSearchAndVersionFromTheServer() throws Exception {
		List stories = client.parseStoryPage(API + "api_story_entry&cid=0&page=0");
		ProductInfo story = (ProductInfo) stories.get(0);
		assertEquals(3, stories.size());
		assertEquals("小熊过河", story.getTitle());
		assertEquals("1", story.getAid());
		assertEquals(backend.server.url() + "/files/story1.png", story.getImgurl());
		assertEquals(backend.server.url() + "/files/story1.mp3", story.getDownloadUrl());
		assertEquals("3", story.getPageCount());

		UserInfo song = (UserInfo) client.parseSongs(API + "api_song_list&cid=4&page=0").get(0);
		assertEquals("字母歌", song.getName());
		assertEquals(backend.server.url() + "/files/song5.mp3", song.getUrl());
		assertEquals(backend.server.url() + "/files/song5.mp3", song.getDownLink());
		AnimationItem video = (AnimationItem) client.parseAnimations(API + "api_video_list&cid=0&page=2").get(0);
		assertEquals("小水滴旅行记", video.getTitle());
		assertEquals(backend.server.url() + "/files/video7.mp4", video.getUrl());
		assertEquals("3", video.getPageTotal());
		// Index 4 is the fifth book on page 0.
		BookInfo book = (BookInfo) client.parseBookList(API + "api_book_list&cid=0&page=0").get(4);
		assertEquals("我们的身体", book.getTitle());
		assertEquals("科普书", book.getCname());
		ImageInfo category = (ImageInfo) client.parseCategoryList("http://203.0.113.1/api.php?map=api_video_category").get(1);
		assertEquals("科普动画", category.getName());

		// The search answers in the story format, so the same story parser reads it.
		List found = client.parseStoryPage(API + "api_search_by_title&word=" + URLEncoder.encode("小熊", "UTF-8") + "&page=0");
		assertEquals(2, found.size());
		assertEquals("小熊请客", ((ProductInfo) found.get(1)).getTitle());

		// postRequest is static and returns the raw answer body; no parameters follow the map
		// here.
		JSONObject version = new JSONObject(ApiClient.postRequest("http://203.0.113.10/api.php?map=api_get_client_version", ""));
		assertEquals("1.1", version.getString("version"));
	}

	@Test
	public void wrongSessionAndBrokenAnswersGiveNothing() throws Exception {
		JSONObject info = new JSONObject(ApiClient.postRequest("http://203.0.113.10/api.php?map=api_get_user_info", "&session_id=nobody"));
		assertNotEquals("200", info.getString("ec"));
		assertEquals("", info.getString("uname"));
		// An unknown map answers an error code: no items.
		assertTrue(client.parseStoryPage(API + "api_story_nothing&cid=0&page=0").isEmpty());
		// An item lacking a key ends the list; the items before it stay.
		backend.server.data.get("story").get(1).remove("audio_link");
		// With the second story's audio_link gone, parsing stops at that item and keeps only the
		// first of the three.
		assertEquals(1, client.parseStoryPage(API + "api_story_entry&cid=0&page=0").size());
	}

	@Test
	public void serverDownReadsTheSavedCopy() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A card whose 100000 blocks are all free and available.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		String url = API + "api_song_list&cid=0&page=1";
		// This read, made while the server is up, is the one that leaves the copy read after the
		// stop.
		assertEquals(3, client.parseSongs(url).size());
		backend.server.stop();
		// A new ApiClient holds nothing from the first read, so this item can only come from
		// storage.
		assertEquals("数鸭子", ((UserInfo) new ApiClient().parseSongs(url).get(0)).getName());
		// This page was never read while the server ran, so no copy exists and the list is empty.
		assertTrue(client.parseSongs(API + "api_song_list&cid=3&page=1").isEmpty());
	}

	@Test
	public void aFullCardWithAnEmptyImageFolderStillLoads() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Only 100 of 100000 blocks are free: a nearly full card.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100, 100);
		// The folder exists but holds no files when the list is parsed.
		new File(Environment.getExternalStorageDirectory(), "kaleidoscope/slideimage").mkdirs();
		assertEquals(3, new ApiClient().parseStoryPage(API + "api_story_entry&cid=0&page=0").size());
	}

	@Test
	public void homeStoryLoaderStopsAtTheLastPage() throws Exception {
		AllStoryListLoader loader = new AllStoryListLoader();
		List<List> pages = new ArrayList<List>();
		for (int p = 1; p <= 4; p++) {
			// Page 4 is one past the last page. maxPage is not checked here; the page count is
			// read from the loader afterwards.
			loader.requestPage(p, (items, maxPage) -> pages.add(items));
			// Waits up to 10 s for this page's callback, polling every 20 ms. A page that never
			// answers leaves pages short, and the index checks below then fail.
			for (long end = System.currentTimeMillis() + 10000; pages.size() < p && System.currentTimeMillis() < end;) {
				Thread.sleep(20);
				// Runs whatever is queued on Robolectric's main looper, which does not run by
				// itself in a test, so a result handed there reaches the callback.
				ShadowLooper.shadowMainLooper().idle();
			}
		}
		assertEquals(3, loader.pageCount);
		assertEquals("小熊过河", ((ProductInfo) pages.get(0).get(0)).getTitle());
		assertEquals("守株待兔", ((ProductInfo) pages.get(2).get(0)).getTitle());
		assertTrue(pages.get(3).isEmpty());
	}
}
