/*
 * Tests collecting across the story, song, animation, book, newspaper and humour detail screens.
 * The shared cycle helper collects the item from its detail screen, opens 我的收藏 and that kind's
 * row, and finds the item there. It then opens the item from the list and uncollects it. Finally
 * it pauses and resumes the list so it reloads and shows the empty placeholder. Collect state is
 * read as the resource id of the button's drawable; tap waits for that id to change, because the
 * switch comes from a background thread through a handler. Every test starts in touch mode.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AlbumStore;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.loader.CollectionSongLoader;
import com.dalnotix.loader.CollectionStoryLoader;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.model.UserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collecting on the detail screens and the 我的收藏 lists: listed, opened from there, uncollected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
	@Rule
	public Backend backend = new Backend();
	/**
	 * Application context for the stores and shared preferences the song test seeds.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void touch() {
		// Sets touch mode before every test, as a finger-driven device is.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
	}


	/** Lets a screen load; the story and book details have their entry to collect once loaded. */
	private static <T extends Activity> T loaded(T screen) throws Exception {
		Screens.settle(300);
		// Detail screens fill collection only after loading; tapping collect before that would
		// have no entry to save.
		if (screen instanceof BaseDetailActivity) {
			Screens.until(() -> ((BaseDetailActivity) screen).collection != null);
		}
		return screen;
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
		return loaded(Robolectric.buildActivity(type, intent).setup().get());
	}

	private static int icon(Activity screen, int button) {
		return shadowOf(((ImageView) screen.findViewById(button)).getDrawable()).getCreatedFromResId();
	}

	/** Taps a collect button and waits for its thread and handler to switch the icon. */
	private static void tap(Activity screen, int button) throws Exception {
		// The icon before the tap is kept so any change counts, whichever drawable it switches to.
		int before = icon(screen, button);
		screen.findViewById(button).performClick();
		Screens.until(() -> icon(screen, button) != before);
	}

	private static List<String> shown(Activity screen, int list) {
		return Screens.visibleText(screen.findViewById(list));
	}

	/** Once the list shows the title, taps the first row and builds the screen it opens. */
	private static Activity tapFirstRow(Activity screen, int list, String title) throws Exception {
		assertTrue(Screens.until(() -> shown(screen, list).contains(title)));
		ListView rows = (ListView) screen.findViewById(list);
		// Position 1 with child 1 is the first item below the list's single header.
		rows.performItemClick(rows.getChildAt(1), 1, 0);
		return loaded(Screens.next(screen));
	}

	/** 我的收藏, opened as the user centre's grid opens it, then its row for one kind. */
	private static Activity collected(int row) throws Exception {
		// Rows of 我的收藏 follow its shown order: 0 story, 1 song, 2 animation, 3 book, 4 newspaper,
		// 5 humour.
		Activity all = open(CollectionAllActivity.class, new Intent());
		ListView kinds = (ListView) all.findViewById(R.id.collectionListView);
		kinds.performItemClick(kinds.getChildAt(row), row, 0);
		return Screens.next(all);
	}

	/**
	 * Collects what the detail screen shows, finds it in its 我的收藏 list (opened as the user
	 * centre's grid opens 我的收藏, then its row), opens it from there and uncollects it: back on
	 * the list it is gone. The icons: collected, shown collected on opening, uncollected. Returns
	 * the screen the list opened.
	 */
	private static Activity cycle(Activity detail, int button, int[] icons, int row, int list, String title) throws Exception {
		tap(detail, button);
		// icons holds, in order: the icon after collecting, the icon the reopened screen shows,
		// and the icon after uncollecting.
		assertEquals(icons[0], icon(detail, button));
		Activity collected = collected(row);
		Activity opened = tapFirstRow(collected, list, title);
		assertEquals(icons[1], icon(opened, button));
		tap(opened, button);
		assertEquals(icons[2], icon(opened, button));
		// The detail closes and the list resumes.
		Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
		// Pausing and resuming makes the list reload; without it the uncollected item would still
		// be shown.
		instrumentation.callActivityOnPause(collected);
		instrumentation.callActivityOnResume(collected);
		// With the only collected item removed, the placeholder is the list's content.
		assertTrue(Screens.until(() -> shown(collected, list).contains("暂时没有任何收藏哦！")));
		assertFalse(shown(collected, list).contains(title));
		return opened;
	}

	@Test
	public void myCollectionsShowsTheSixKindsAndCloses() throws Exception {
		// The window text is the header followed by the six kinds, in row order.
		CollectionAllActivity all = open(CollectionAllActivity.class, new Intent());
		assertEquals(Arrays.asList("我的收藏", "故事", "儿歌", "动画", "童书", "万花筒小报", "儿童幽默馆"),
				Screens.visibleText(all.getWindow().getDecorView()));
		all.findViewById(R.id.closeButton).performClick();
		assertTrue(all.isFinishing());
	}

	@Test
	public void aStoryIsCollectedListedOpenedAndUncollected() throws Exception {
		// The extras DetailItemClickListener puts; the story loads from the server.
		Intent intent = new Intent().putExtra("aid", "1").putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", "1", "", "", "", "", "0"));
		DetailActivity story = open(DetailActivity.class, intent);
		// The story detail shows nav_favorite_selected when reopened collected, a different
		// drawable from the one its button takes right after collecting.
		int[] icons = { R.drawable.favorite_btn, R.drawable.nav_favorite_selected, R.drawable.favorite_btn_add };
		DetailActivity opened = (DetailActivity) cycle(story, R.id.refresh, icons, 0, R.id.aacList, "小熊过河");
		// The screen opened from the list gets its id and title from the collected entry.
		assertEquals("1", opened.id);
		assertEquals("小熊过河", opened.title);
	}

	@Test
	public void anEmptySongOrStoryCollectionAnswersItsFirstPageOnceWithThePlaceholder() throws Exception {
		// Page 1 asked as the lists' adapters ask it, with nothing collected.
		Activity screen = open(CollectionAllActivity.class, new Intent());
		// Raw lists hold both page types: UserInfo for songs and ProductInfo for stories.
		List<List> songs = new ArrayList<>(), stories = new ArrayList<>();
		// The callback appends every page delivered, so the size counts how often page 1 was
		// answered.
		new CollectionSongLoader(screen).requestPage(1, (items, max) -> songs.add(items));
		new CollectionStoryLoader(screen).requestPage(1, (items, max) -> stories.add(items));
		Screens.settle(1000);
		// Exactly one answer each: not zero, and not a repeat.
		assertEquals(Arrays.asList(1, 1), Arrays.asList(songs.size(), stories.size()));
		// For songs the placeholder text sits in the name; for stories, in the title.
		assertEquals("暂时没有任何收藏哦！", ((UserInfo) songs.get(0).get(0)).getName());
		assertEquals("暂时没有任何收藏哦！", ((ProductInfo) stories.get(0).get(0)).getTitle());
	}

	@Test
	public void aSongIsCollectedListedOpenedAndUncollected() throws Exception {
		// The player on a song of its playlist, saved as the last track, as a song row opens it.
		UserInfo song = new UserInfo();
		song.setId("2");
		song.setName("小星星");
		song.setUrl(backend.server.url() + "/files/song2.mp3");
		// Merging the song into the musiclist store under "0" gives the player a playlist holding
		// it.
		new AlbumStore(app, "musiclist").mergeAlbums(Arrays.asList(song), "0");
		android.support.v4.b.a_2.putString(app, "music", "music_id", "2");
		android.support.v4.b.a_2.putString(app, "music", "music_name", "小星星");
		// currentListItme, spelled as the player reads it, points at index 0 of that playlist.
		Intent intent = new Intent().putExtra("id", "2").putExtra("currentListItme", 0);
		MusicMainActivity player = open(MusicMainActivity.class, intent);
		// The song button shows collected both after collecting and when reopened, and collect
		// after uncollecting.
		int[] icons = { R.drawable.collected, R.drawable.collected, R.drawable.collect };
		cycle(player, R.id.music_collect, icons, 1, R.id.aacList, "小星星");
		// The collected row opened the player on that song, to play it.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(1, opened.getIntExtra("MSG", 0));
		assertEquals(song.getUrl(), MusicMainActivity.playlist.get(MusicMainActivity.position).getUrl());
	}

	@Test
	public void anAnimationIsCollectedListedOpenedAndUncollected() throws Exception {
		// The extras AnimationItemClickListener puts.
		String url = backend.server.url() + "/files/video3.mp4";
		Intent intent = new Intent().putExtra("id", "3").putExtra("url", url).putExtra("cid", "0").putExtra("name", "大象洗澡")
				.putExtra("collection", new AudioEntry("0", "3", "", "动画片", "大象洗澡", "200", "2"));
		AnimationPlayerActivity player = open(AnimationPlayerActivity.class, intent);
		int[] icons = { R.drawable.icon_video_love_2, R.drawable.btn_detail_collected, R.drawable.icon_video_love_1 };
		AnimationPlayerActivity opened = (AnimationPlayerActivity) cycle(player, R.id.collectButton, icons, 2, R.id.listView,
				"大象洗澡");
		assertEquals("3", opened.id);
		// The URL passed when first opening survives the collect and reopen, as does the id.
		assertEquals(url, opened.mediaUrl);
	}

	/** A book's detail screen with the extras BookItemClickListener puts. */
	private static BookDetailActivity book(String id, String title) throws Exception {
		// cid "0" and the entry mirror the extras a book row passes.
		return open(BookDetailActivity.class, new Intent().putExtra("id", id).putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", id, "", "", title, "", "3")));
	}

	@Test
	public void aBookIsCollectedListedOpenedAndUncollected() throws Exception {
		int[] icons = { R.drawable.favorite_btn, R.drawable.txt_focused_v1, R.drawable.favorite_btn_add };
		BookDetailActivity opened = (BookDetailActivity) cycle(book("2", "好饿的毛毛虫"), R.id.favoriteButton, icons, 3,
				R.id.listView, "好饿的毛毛虫");
		assertEquals("2", opened.id);

		// Two books collected: their list shows those two rows and nothing after them.
		tap(book("1", "猜猜我有多爱你"), R.id.favoriteButton);
		tap(book("2", "好饿的毛毛虫"), R.id.favoriteButton);
		Activity collected = collected(3);
		assertTrue(Screens.until(() -> shown(collected, R.id.listView).contains("猜猜我有多爱你")));
		// The extra second lets any further page arrive; the count then leaves out header and
		// footer, giving 2.
		Screens.settle(1000);
		ListView rows = (ListView) collected.findViewById(R.id.listView);
		assertEquals(2, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
	}

	@Test
	public void aNewspaperAndAHumourItemAreCollectedListedOpenedAndUncollected() throws Exception {
		int[] icons = { R.drawable.news_collect_btn_bg, R.drawable.icon_favorite_active, R.drawable.news_new_favorite_no };
		Activity papers = open(NewspaperActivity.class, new Intent());
		// The newspaper detail is reached from its list, as a user would reach it.
		Activity first = tapFirstRow(papers, R.id.listView, "万花筒小报第一期");
		// Newspapers are row 4 of 我的收藏.
		NewspaperDetailActivity paper = (NewspaperDetailActivity) cycle(first, R.id.favoriteButton, icons, 4, R.id.listView,
				"万花筒小报第一期");
		assertEquals("1", paper.id);
		assertEquals("万花筒小报第一期", paper.text);

		Activity humour = open(ChildrenHumorActivity.class, new Intent());
		first = tapFirstRow(humour, R.id.listView, "爱睡觉的小猫");
		// The humour detail uses the same screen class, button and icons, but is listed under row
		// 5.
		NewspaperDetailActivity joke = (NewspaperDetailActivity) cycle(first, R.id.favoriteButton, icons, 5, R.id.listView,
				"爱睡觉的小猫");
		// The reopened humour item keeps its type "5" and its raw update time in epoch seconds.
		assertEquals("5", joke.collection.getType());
		assertEquals("1420070400", joke.updateTime);
	}
}
