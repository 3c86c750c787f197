package com.dalnotix.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotix.stub.StubServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend (stubs/server) reached through the app's fixed addresses and HttpFetcher. */
public class BackendTest {
	private static final String STORY = "id title brief category view_num keep_num thumb cname audio update_time audio_link";
	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
		System.setProperty("dalnotix.server", server.url());
	}

	@After
	public void stop() {
		server.stop();
		System.clearProperty("dalnotix.server");
	}

	private static JSONObject get(String query) throws Exception {
		return new JSONObject(new HttpFetcher().download("http://203.0.113.11/api.php?map=" + query));
	}

	/** As ApiClient.postRequest sends it: form body in UTF-8, map in the query. */
	private static JSONObject post(String map, String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(HttpFetcher.serverUrl("http://203.0.113.10/api.php?map=" + map)).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream os = c.getOutputStream()) {
			os.write(body.getBytes(StandardCharsets.UTF_8));
		}
		return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	private static byte[] fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** Every key the app's parser reads is there. */
	private static void assertKeys(JSONObject o, String keys) {
		for (String k : keys.split(" ")) {
			assertTrue(k + " in " + o, o.has(k));
		}
	}

	private static void assertItemKeys(JSONArray list, String keys) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			assertKeys(list.getJSONObject(i), keys);
		}
	}

	@Test
	public void everyKindPagesToItsLastPage() throws Exception {
		JSONObject first = get("api_story_entry&cid=0&page=0");
		assertEquals("200", first.getString("ec"));
		assertEquals("3", first.getString("page_total"));
		assertEquals(3, first.getJSONArray("list").length());
		assertItemKeys(first.getJSONArray("list"), STORY);
		JSONArray last = get("api_story_entry&cid=0&page=2").getJSONArray("list");
		assertEquals(1, last.length());
		assertEquals("守株待兔", last.getJSONObject(0).getString("title"));
		assertEquals(0, get("api_story_entry&cid=0&page=3").getJSONArray("list").length());

		JSONObject songs = get("api_song_list&cid=0&page=2");
		assertEquals("3", songs.getString("page_total"));
		assertItemKeys(songs.getJSONArray("list"), "id name album play_link down_link update_time play_num down_num cname thumbnail");
		JSONObject videos = get("api_video_list&cid=0&page=0");
		assertEquals(3, videos.getJSONArray("list").length());
		assertItemKeys(videos.getJSONArray("list"), "id title brief play_link category update_time play_num thumbnail cname source");
		// the app asks for page 0 of books only: all of them are there
		JSONObject books = get("api_book_list&cid=0&page=0");
		assertEquals("1", books.getString("page_total"));
		assertEquals(5, books.getJSONArray("list").length());
		assertItemKeys(books.getJSONArray("list"), "id title brief category view_num thumbnail cname update_time");
		JSONObject humor = get("api_get_paper_list&type=humor&page=1");
		assertEquals("2", humor.getString("page_total"));
		assertEquals("8", humor.getJSONArray("list").getJSONObject(0).getString("id"));
		Long.parseLong(humor.getJSONArray("list").getJSONObject(0).getString("update_time"));
	}

	@Test
	public void categoryFilterAndRawTitleSearch() throws Exception {
		JSONArray fables = get("api_story_entry&cid=2&page=0").getJSONArray("list");
		assertEquals(3, fables.length());
		for (int i = 0; i < fables.length(); i++) {
			assertEquals("寓言故事", fables.getJSONObject(i).getString("cname"));
		}
		assertEquals(3, get("api_song_list&cid=4&page=0").getJSONArray("list").length());
		// the word goes out as typed, not %-encoded
		JSONObject hits = get("api_search_by_title&word=小熊&page=0");
		assertEquals("1", hits.getString("page_total"));
		assertEquals("小熊过河", hits.getJSONArray("list").getJSONObject(0).getString("title"));
		assertEquals("小熊请客", hits.getJSONArray("list").getJSONObject(1).getString("title"));
		JSONObject none = get("api_search_by_title&word=大 象&page=0");
		assertEquals("200", none.getString("ec"));
		assertEquals("0", none.getString("page_total"));
		assertEquals(0, none.getJSONArray("list").length());
	}

	@Test
	public void detailsCategoriesBannersAndHotwords() throws Exception {
		JSONObject article = get("api_story_article&id=1").getJSONObject("article");
		assertKeys(article, "id title content category pics pic_num create_time view_num source_id "
				+ "source_kind keep_num isdeleted cname thumbnail share_link brief audio_link");
		assertEquals("404", get("api_story_article&id=99").getString("ec"));
		assertKeys(get("api_book_detail&id=2").getJSONObject("book"), "id title content brief category "
				+ "thumbnail stage author press recommend_index create_time view_num buy_link is_deleted keep_num cname share_link update_time");
		assertKeys(get("api_get_paper_detail&id=5").getJSONObject("paper"),
				"id title content thumbnail brief is_deleted update_time create_time share_link");
		for (String kind : new String[] {"story", "song", "video", "book"}) {
			JSONObject categories = get("api_" + kind + "_category");
			assertEquals(2, categories.getJSONArray("data").length());
			assertItemKeys(categories.getJSONArray("data"), "id name weight brief icon hide count");
		}
		assertItemKeys(get("api_get_slide").getJSONArray("list"), "id title image weight hide kind style value create_time update_time");
		assertTrue(get("api_get_hotword").getJSONArray("hotword").get(0) instanceof String);
		JSONObject launch = get("api_get_client_launch");
		assertEquals("launch1", launch.getString("signature"));
		assertEquals(server.url() + "/files/launch1.jpg", launch.getString("imageurl"));
	}

	@Test
	public void sessionsLoginUserInfoLogoutRegister() throws Exception {
		JSONObject wrong = post("api_user_login", "&account=xiaoming&password=000000");
		assertEquals("400", wrong.getString("ec"));
		assertEquals("密码错误", wrong.getString("em"));
		String sid = post("api_user_login", "&account=xiaoming&password=123456").getString("session_id");
		assertEquals("小明", post("api_get_user_info", "&session_id=" + sid).getString("uname"));
		// set_user_info sends its values raw, not %-encoded; an avatar key is served back under /files/
		assertEquals("200", post("api_set_user_info", "&session_id=" + sid
				+ "&avatar=a1.jpg&uname=明明&identity=妈妈&birth=2011-02-03&sex=G").getString("ec"));
		JSONObject info = post("api_get_user_info", "&session_id=" + sid);
		assertEquals("明明", info.getString("uname"));
		assertEquals(server.url() + "/files/a1.jpg", info.getString("avatar"));
		assertEquals("2011-02-03", info.getString("birth"));
		post("api_user_logout", "&session_id=" + sid);
		JSONObject gone = post("api_get_user_info", "&session_id=" + sid);
		assertEquals("401", gone.getString("ec"));
		assertTrue(gone.getString("em").length() > 0);
		assertKeys(gone, "timesec uname avatar birth sex identity");
		assertEquals("401", post("api_set_user_info", "").getString("ec"));

		assertEquals("400", post("api_user_register", "&uname=xiaoming&password=1&sex=B&birth=&avatar=").getString("ec"));
		String newSid = post("api_user_register", "&uname=豆豆&password=1&sex=B&birth=2014-01-01&avatar=").getString("session_id");
		assertEquals("豆豆", post("api_get_user_info", "&session_id=" + newSid).getString("uname"));
		assertEquals("200", post("api_user_login", "&account=豆豆&password=1").getString("ec"));

		post("api_user_feedback", "&feed_txt=13800000000&feed_contact=%E5%A5%BD&session_id=");
		assertEquals("好", server.feedback.get(0).get("feed_contact"));
	}

	@Test
	public void versionAndFilesFollowThePort() throws Exception {
		JSONObject version = post("api_get_client_version", "");
		assertEquals("1.1", version.getString("version"));
		assertEquals(22, fetch(version.getString("downlink")).length);
		String thumb = get("api_story_entry&cid=0&page=0").getJSONArray("list").getJSONObject(0).getString("thumb");
		assertEquals(server.url() + "/files/story1.png", thumb);
		assertEquals((byte) 0x89, fetch(thumb)[0]);

		byte[] avatar = {1, 2, 3};
		HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/upload?key=a2.jpg").openConnection();
		c.setDoOutput(true);
		try (OutputStream os = c.getOutputStream()) {
			os.write(avatar);
		}
		assertEquals(200, c.getResponseCode());
		assertArrayEquals(avatar, fetch(server.url() + "/files/a2.jpg"));
	}
}
