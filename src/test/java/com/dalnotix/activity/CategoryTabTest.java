/*
 * Tests the second tab of MainActivity, the HomeFragment2 category tab. openTab switches to the
 * tab and waits up to ten seconds for its book and animation adapters. The tests then work through
 * its four category grids and its section grid. Each grid tap is followed through Screens.next to
 * the screen it started, whose listView is polled until data rows appear. The first row is then
 * tapped, and the component and extras of the intent it started are checked. The last test removes
 * server rows before opening, so a category exists but is empty.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The category tab: its grids hold the server's categories; a tap opens that category's screen
 * with its first page, and a row there opens the item.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {
	@Rule
	public Backend backend = new Backend();

	/**
	 * Set by openTab, so every test calls that first.
	 */
	private MainActivity main;
	private HomeFragment2 tab;

	private void openTab() throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The second tab button puts HomeFragment2 into tab_content.
		main.tabButtonTwo.performClick();
		Screens.settle(100);
		tab = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		// The two adapters are filled by asynchronous loads; the loop gives up after 100 waits of
		// 100 ms, and later assertions then fail on an unfilled grid.
		for (int i = 0; i < 100 && (tab.bookAdapter == null || tab.animationAdapter == null); i++) {
			Screens.settle(100);
		}
		Screens.settle(200);
	}

	/** Taps the grid's item, then returns the screen it opened once its first page has come. */
	private Activity openCategory(AbsListView grid, int position) throws Exception {
		// The grid starts at its top, so the child at the position is the item's own view.
		grid.performItemClick(grid.getChildAt(position), position, position);
		Activity screen = Screens.next(main);
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// A count of only headers and footers means the first page has not arrived; the same
		// ten-second cap applies.
		for (int i = 0; i < 100 && list.getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount(); i++) {
			Screens.settle(100);
		}
		Screens.settle(200);
		return screen;
	}

	/** Taps the list's first row and returns the intent it started. */
	private static Intent tapFirstRow(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// The first data row's adapter position equals the header count, for example 1 with one
		// header.
		int first = list.getHeaderViewsCount();
		// Subtracting the first visible position turns the adapter position into a child index.
		list.performItemClick(list.getChildAt(first - list.getFirstVisiblePosition()), first, 0);
		return Shadows.shadowOf(screen).getNextStartedActivity();
	}

	private static void assertShows(Activity screen, List<String> shown, List<String> absent) {
		List<String> text = Screens.visibleText(screen.findViewById(R.id.listView));
		// The full text is the failure message, so a missing title shows what was there instead.
		assertTrue(text.toString(), text.containsAll(shown));
		for (String s : absent) {
			assertFalse(s, text.contains(s));
		}
	}

	@Test
	public void storyCategoryOpensItsStories() throws Exception {
		openTab();
		List<String> text = Screens.visibleText(tab.getView());
		assertTrue(text.toString(), text.containsAll(Arrays.asList("故事", "童话故事", "寓言故事", "万花筒小报", "潮童微商城")));

		// The first item of the story grid is category 1, 童话故事.
		Activity screen = openCategory(tab.gridOne, 0);
		assertTrue(screen instanceof StoryClassificationActivity);
		assertEquals("童话故事", ((TextView) screen.findViewById(R.id.titleView)).getText().toString());
		// The first page of category 1 (three a page), none of category 2.
		assertShows(screen, Arrays.asList("小熊过河", "小熊请客", "小兔乖乖"), Arrays.asList("龟兔赛跑", "守株待兔"));

		Intent detail = tapFirstRow(screen);
		assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1", detail.getStringExtra("aid"));
		// The story row passes both its article id and its category id, here both "1".
		assertEquals("1", detail.getStringExtra("cid"));
		// The row also passes a serializable AudioEntry under "collection"; stories carry type
		// "0".
		AudioEntry entry = (AudioEntry) detail.getSerializableExtra("collection");
		assertEquals("小熊过河", entry.getAname());
		assertEquals("0", entry.getType());
	}

	@Test
	public void songCategoryOpensItsSongs() throws Exception {
		openTab();
		// Each tab button moves the pager and sets the shared static title text.
		tab.tabTwo.performClick();
		Screens.settle(300);
		assertEquals("儿歌", HomeFragment2.titleText.getText().toString());

		// Position 1 of the song grid, whose songs begin with 字母歌.
		Activity screen = openCategory(tab.gridTwo, 1);
		assertTrue(screen instanceof SongClassificationActivity);
		assertShows(screen, Arrays.asList("字母歌", "生日快乐", "一闪一闪"), Arrays.asList("两只老虎"));

		Intent player = tapFirstRow(screen);
		assertEquals(MusicMainActivity.class.getName(), player.getComponent().getClassName());
		// A song row starts the player with play set, after storing the song's id and URL under
		// the "music" keys.
		assertTrue(player.getBooleanExtra("play", false));
		assertEquals("5", android.support.v4.b.a_2.getString(screen, "music", "music_id"));
		assertTrue(android.support.v4.b.a_2.getString(screen, "music", "music_url").endsWith("/files/song5.mp3"));
	}

	@Test
	public void animationCategoryOpensItsAnimations() throws Exception {
		openTab();
		tab.tabThree.performClick();
		Screens.settle(300);
		// The third tab is pager page 2.
		assertEquals(2, tab.viewPager.getCurrentItem());
		assertEquals("动画", HomeFragment2.titleText.getText().toString());
		// The tab shown takes the pressed colour, the one left the plain one.
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_pressed_color), tab.tabThree.getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_color), tab.tabOne.getCurrentTextColor());

		Activity screen = openCategory(tab.gridThree, 0);
		assertTrue(screen instanceof AnimationClassificationActivity);
		// Only the first page of the tapped animation category shows; an animation from another
		// category stays out.
		assertShows(screen, Arrays.asList("小猪的一天", "森林音乐会", "大象洗澡"), Arrays.asList("月亮为什么会变"));

		Intent player = tapFirstRow(screen);
		assertEquals(AnimationPlayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("1", player.getStringExtra("id"));
		assertEquals("小猪的一天", player.getStringExtra("name"));
		assertTrue(player.getStringExtra("url").endsWith("/files/video1.mp4"));
	}

	@Test
	public void bookCategoryOpensItsBooks() throws Exception {
		openTab();
		tab.tabFour.performClick();
		Screens.settle(300);
		assertEquals("童书", HomeFragment2.titleText.getText().toString());

		// Position 1 of the book grid, whose first book is id 4.
		Activity screen = openCategory(tab.gridFour, 1);
		assertTrue(screen instanceof BookClassificationActivity);
		assertShows(screen, Arrays.asList("恐龙百科", "我们的身体"), Arrays.asList("我爸爸"));

		Intent detail = tapFirstRow(screen);
		assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("4", detail.getStringExtra("id"));
		assertEquals("恐龙百科", ((AudioEntry) detail.getSerializableExtra("collection")).getAname());
	}

	@Test
	public void entriesOpenTheirScreensByName() throws Exception {
		openTab();
		// Entry 2 of the section grid opens CommunityActivity and passes its label as the name
		// extra.
		AbsListView entries = (AbsListView) tab.getView().findViewById(R.id.sectionGrid);
		entries.performItemClick(entries.getChildAt(2), 2, 2);
		Intent community = Shadows.shadowOf(main).getNextStartedActivity();
		assertEquals(CommunityActivity.class.getName(), community.getComponent().getClassName());
		assertEquals("美妈微社区", community.getStringExtra("name"));
	}

	@Test
	public void aStoryCategoryAndTheNewspaperWithNothingInThemSaySo() throws Exception {
		// The server still names 童话故事, but lists no story in it and no newspaper.
		backend.server.data.get("story").removeIf(r -> "1".equals(r.get("category")));
		// Only rows typed "paper" are removed; other rows in the same list stay.
		backend.server.data.get("paper").removeIf(r -> "paper".equals(r.get("type")));
		openTab();
		// The same empty check covers the first story category and the section grid's first entry.
		for (AbsListView grid : Arrays.asList(tab.gridOne, (AbsListView) tab.getView().findViewById(R.id.sectionGrid))) {
			grid.performItemClick(grid.getChildAt(0), 0, 0);
			Activity screen = Screens.next(main);
			// until's result is asserted, so the test fails if the placeholder never becomes the
			// only row.
			assertTrue(Screens.until(() -> Screens.visibleText(screen.findViewById(R.id.listView)).equals(Arrays.asList("暂无内容"))));
		}
	}
}
