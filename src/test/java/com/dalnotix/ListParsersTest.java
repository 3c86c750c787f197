package com.dalnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.dalnotix.loader.AllStoryListLoader;
import com.dalnotix.model.BookInfo;
import com.dalnotix.model.ImageInfo;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.model.UserInfo;
import com.dalnotix.net.ApiClient;
import com.sun.net.httpserver.HttpServer;
import com.tencent.a.d.a_2;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * ApiClient's list parsers fed the server's JSON (notes/api.md), read back through the getters
 * the adapters and loaders use.
 */
@RunWith(RobolectricTestRunner.class)
public class ListParsersTest {
	private static final String API = "http://203.0.113.11/api.php?map=";
	private final Map<String, String> bodies = new HashMap<String, String>();
	private HttpServer server;
	private final ApiClient client = new ApiClient();

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api.php", exchange -> {
			String body = bodies.get(exchange.getRequestURI().getRawQuery());
			byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
			exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.setProperty("dalnotix.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("dalnotix.server");
	}

	private static String page(String ec, String total, String... items) {
		return "{\"timesec\":\"1\",\"em\":\"\",\"ec\":\"" + ec + "\",\"page_total\":\"" + total
				+ "\",\"list\":[" + String.join(",", items) + "]}";
	}

	private static String story(String id, String title) {
		return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"brief\":\"b\",\"category\":\"1\","
				+ "\"view_num\":\"3\",\"keep_num\":\"12\",\"thumb\":\"http://img/" + id + ".jpg\","
				+ "\"cname\":\"睡前\",\"audio\":\"true\",\"update_time\":\"1400000000\","
				+ "\"audio_link\":\"http://media/" + id + ".mp3\"}";
	}

	@Test
	public void storiesAndNewspapers() throws Exception {
		bodies.put("map=api_story_entry&cid=0&page=0", page("200", "3", story("7", "小熊"), story("8", "月亮")));
		bodies.put("map=api_get_paper_list&type=paper&page=0", page("200", "2",
				"{\"id\":\"5\",\"title\":\"小报\",\"brief\":\"今天\",\"thumbnail\":\"http://img/p5.jpg\","
						+ "\"update_time\":\"1400000000\"}"));
		List stories = client.parseStoryPage(API + "api_story_entry&cid=0&page=0");
		assertEquals(2, stories.size());
		ProductInfo story = (ProductInfo) stories.get(0);
		// StoryListAdapter and its download button.
		assertEquals("小熊", story.getTitle());
		assertEquals("7", story.getAid());
		assertEquals("http://img/7.jpg", story.getImgurl());
		assertEquals("http://media/7.mp3", story.getDownloadUrl());
		assertEquals("睡前", story.getCname());
		assertEquals("12", story.getKeepnum());
		assertEquals("true", story.getBadgeFlag());
		assertEquals("3", story.getPageCount());
		// StoryCardAdapter.
		ProductInfo paper = (ProductInfo) client.parseNewspapers(API + "api_get_paper_list&type=paper&page=0").get(0);
		assertEquals("小报", paper.getTitle());
		assertEquals("5", paper.getAid());
		assertEquals("http://img/p5.jpg", paper.getImgurl());
		assertEquals("今天", paper.getBrief());
		assertEquals("1400000000", paper.getUpdateTime());
		assertEquals("2", paper.getPageCount());
	}

	@Test
	public void songsAnimationsBooksAndCategories() throws Exception {
		bodies.put("map=api_song_list&cid=0&page=0", page("200", "4", "{\"id\":\"3\",\"name\":\"小星星\",\"album\":\"a\","
				+ "\"play_link\":\"http://media/3.mp3\",\"down_link\":\"http://media/3d.mp3\",\"update_time\":\"1\","
				+ "\"play_num\":\"9\",\"down_num\":\"2\",\"cname\":\"儿歌\",\"thumbnail\":\"http://img/3.jpg\"}"));
		bodies.put("map=api_video_list&cid=0&page=0", page("200", "5", "{\"id\":\"4\",\"title\":\"动画\",\"brief\":\"b\","
				+ "\"play_link\":\"http://media/4.mp4\",\"category\":\"1\",\"update_time\":\"1\",\"play_num\":\"6\","
				+ "\"thumbnail\":\"http://img/4.jpg\",\"cname\":\"卡通\",\"source\":\"s\"}"));
		bodies.put("map=api_book_list&cid=0&page=0", page("200", "1", "{\"id\":\"2\",\"title\":\"绘本\",\"brief\":\"b\","
				+ "\"category\":\"1\",\"view_num\":\"8\",\"thumbnail\":\"http://img/2.jpg\",\"cname\":\"童书\",\"update_time\":\"1\"}"));
		bodies.put("map=api_video_category", "{\"data\":[{\"id\":\"11\",\"name\":\"益智\",\"weight\":\"1\",\"brief\":\"b\","
				+ "\"icon\":\"http://img/c11.png\",\"hide\":\"0\",\"count\":\"4\"}],\"timesec\":\"1\",\"em\":\"\",\"ec\":\"200\"}");
		// SongListAdapter; the row's url is what the player streams.
		UserInfo song = (UserInfo) client.parseSongs(API + "api_song_list&cid=0&page=0").get(0);
		assertEquals("小星星", song.getName());
		assertEquals("3", song.getId());
		assertEquals("http://img/3.jpg", song.getImgurl());
		assertEquals("http://media/3.mp3", song.getUrl());
		assertEquals("9", song.getKeepnum());
		assertEquals("4", song.getPageCount());
		// AnimationAdapter: b() title, c() image, a() id, d() play link, g() page total.
		a_2 video = (a_2) client.parseAnimations(API + "api_video_list&cid=0&page=0").get(0);
		assertEquals("动画", video.b());
		assertEquals("http://img/4.jpg", video.c());
		assertEquals("4", video.a());
		assertEquals("http://media/4.mp4", video.d());
		assertEquals("5", video.g());
		// ItemCardAdapter: the price slot shows cname, the description the view count.
		BookInfo book = (BookInfo) client.parseBookList(API + "api_book_list&cid=0&page=0").get(0);
		assertEquals("绘本", book.getTitle());
		assertEquals("2", book.getAid());
		assertEquals("http://img/2.jpg", book.getImgurl());
		assertEquals("童书", book.getCname());
		assertEquals("8", book.getKeepnum());
		// Category grid and its click listener.
		ImageInfo category = (ImageInfo) client.parseCategoryList("http://203.0.113.1/api.php?map=api_video_category").get(0);
		assertEquals("11", category.getId());
		assertEquals("益智", category.getName());
		assertEquals("http://img/c11.png", category.getImageUrl());
	}

	@Test
	public void errorCodeGivesNothingAndABrokenItemEndsTheList() throws Exception {
		bodies.put("map=api_story_entry&cid=1&page=0", page("500", "3", story("7", "小熊")));
		bodies.put("map=api_story_entry&cid=2&page=0", page("200", "3", story("7", "小熊"),
				story("8", "月亮").replace(",\"audio_link\":\"http://media/8.mp3\"", ""), story("9", "星星")));
		assertTrue(client.parseStoryPage(API + "api_story_entry&cid=1&page=0").isEmpty());
		List partial = client.parseStoryPage(API + "api_story_entry&cid=2&page=0");
		assertEquals(1, partial.size());
		assertEquals("小熊", ((ProductInfo) partial.get(0)).getTitle());
	}

	@Test
	public void offlineReadsTheSavedCopy() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		bodies.put("map=api_song_list&cid=0&page=1", page("200", "2", "{\"id\":\"3\",\"name\":\"小星星\",\"album\":\"a\","
				+ "\"play_link\":\"p\",\"down_link\":\"d\",\"update_time\":\"1\",\"play_num\":\"9\",\"down_num\":\"2\","
				+ "\"cname\":\"儿歌\",\"thumbnail\":\"t\"}"));
		String url = API + "api_song_list&cid=0&page=1";
		assertEquals(1, client.parseSongs(url).size());
		bodies.clear();
		assertEquals("小星星", ((UserInfo) new ApiClient().parseSongs(url).get(0)).getName());
		assertTrue(client.parseSongs(API + "api_song_list&cid=9&page=1").isEmpty());
	}

	@Test
	public void homeStoryLoaderStopsAfterPageTotal() throws Exception {
		bodies.put("map=api_story_entry&cid=0&page=0", page("200", "2", story("7", "小熊")));
		bodies.put("map=api_story_entry&cid=0&page=1", page("200", "2", story("8", "月亮")));
		AllStoryListLoader loader = new AllStoryListLoader();
		List<List> pages = new ArrayList<List>();
		for (int p = 1; p <= 3; p++) {
			loader.requestPage(p, (items, maxPage) -> pages.add(items));
			for (long end = System.currentTimeMillis() + 10000; pages.size() < p && System.currentTimeMillis() < end;) {
				Thread.sleep(20);
				ShadowLooper.shadowMainLooper().idle();
			}
		}
		assertEquals(2, loader.pageCount);
		assertEquals("小熊", ((ProductInfo) pages.get(0).get(0)).getTitle());
		assertEquals("月亮", ((ProductInfo) pages.get(1).get(0)).getTitle());
		assertTrue(pages.get(2).isEmpty());
	}
}
