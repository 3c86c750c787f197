/*
 * Checks MainActivity's home tab against the stub backend. It covers banner and list text, the
 * four-page pager and its tab bar, paging at a list's end, and the intents a tap starts. It also
 * covers row reuse, banner images on a second screen, and recreating the main screen. open builds
 * MainActivity and finds HomeFragment in tab_content. settle and shownList let a test change pages
 * and then find the list on screen, and tapFirstRow taps that list's first data row and returns
 * the intent Robolectric recorded. Tests that change backend.server.data do it before open, so the
 * first load sees the change.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The home tab: banners, the four lists behind the tab bar, paging, and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Rule
	public Backend backend = new Backend();

	private MainActivity main;

	private HomeFragment open() throws InterruptedException {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.settle(1500);
		return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.tab_content);
	}

	/** Lets the pager finish its scroll, as the frames Android draws would. */
	private void settle(HomeFragment home) throws InterruptedException {
		Screens.settle(500);
		// Each call steps the pager's scroller as one drawn frame would; these tests rely on two
		// calls after 500 ms being enough to reach the target page.
		home.viewPager.computeScroll();
		home.viewPager.computeScroll();
	}

	/** The list on the page shown now. */
	private ListView shownList(HomeFragment home) {
		// Pages off screen have no visible rect, so the first list that has one is on the shown
		// page. If none has one, getChildAt answers null and the loop ends in a
		// NullPointerException.
		for (int i = 0; ; i++) {
			ListView list = (ListView) home.viewPager.getChildAt(i).findViewById(R.id.list);
			if (list.getGlobalVisibleRect(new Rect())) {
				return list;
			}
		}
	}

	/** Taps the first row of the list shown and returns the intent it started. */
	private Intent tapFirstRow(HomeFragment home) {
		ListView list = shownList(home);
		// The first data row's position equals the header count; subtracting the first visible
		// position turns it into a child index. With one header and first visible 0, that is child
		// 1.
		int position = list.getHeaderViewsCount();
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void homeShowsBannersAndStoriesAndLoadsTheNextPageAtTheEnd() throws Exception {
		HomeFragment home = open();
		List<String> shown = Screens.visibleText(home.getView());
		// The banner title is matched with its three leading spaces, as the view shows it.
		assertTrue(shown.toString(), shown.contains("   欢迎来到万花筒"));
		assertTrue(shown.toString(), shown.contains("小熊过河"));
		assertEquals("[故事, 儿歌, 动画, 童书]", Screens.visibleText((ViewGroup) home.tabFirst.getParent()).toString());

		assertEquals("1", tapFirstRow(home).getStringExtra("aid"));

		ListView stories = shownList(home);
		int count = stories.getAdapter().getCount();
		// Selecting the last item before the footers reaches the list's end, which must fetch the
		// next page and grow the count within 1000 ms.
		stories.setSelection(count - stories.getFooterViewsCount() - 1);
		Screens.settle(1000);
		assertTrue(stories.getAdapter().getCount() > count);
		home.getView().findViewById(R.id.header_btn).performClick();
		assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noStoriesOnTheServerSaysSoOnTheHomeTab() throws Exception {
		backend.server.data.put("story", new ArrayList<>());
		HomeFragment home = open();
		// until retries the check, since the empty-list text only appears once the empty answer
		// has come back.
		assertTrue(Screens.until(() -> Screens.visibleText(shownList(home)).contains("暂无内容")));
	}

	@Test
	public void theTabBarAndSwipesShowSongsAnimationsAndBooks() throws Exception {
		HomeFragment home = open();
		home.tabSecond.performClick();
		settle(home);
		assertEquals(1, home.viewPager.getCurrentItem());
		// The tab text colour marks the selection: the chosen tab gets the pressed colour and the
		// others the normal one.
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_pressed_color), home.tabSecond.getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_color), home.tabFirst.getCurrentTextColor());
		assertTrue(Screens.visibleText(home.viewPager).contains("两只老虎"));
		Intent song = tapFirstRow(home);
		assertEquals(MusicMainActivity.class.getName(), song.getComponent().getClassName());
		assertEquals("1", song.getStringExtra("id"));

		// A swipe ends where setCurrentItem puts the pager.
		home.viewPager.setCurrentItem(2);
		settle(home);
		assertTrue(Screens.visibleText(home.viewPager).contains("小猪的一天"));
		Intent video = tapFirstRow(home);
		assertEquals(AnimationPlayerActivity.class.getName(), video.getComponent().getClassName());
		// Animation rows pass the server's file link as url, and AnimationPlayerActivity plays it
		// directly.
		assertEquals(backend.server.url() + "/files/video1.mp4", video.getStringExtra("url"));

		home.tabFourth.performClick();
		settle(home);
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_pressed_color), home.tabFourth.getCurrentTextColor());
		assertTrue(Screens.visibleText(home.viewPager).contains("猜猜我有多爱你"));
		Intent book = tapFirstRow(home);
		assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
		assertEquals("1", book.getStringExtra("id"));
	}

	@Test
	public void aRowReusedFromAnItemWithoutCoverAndCategoryShowsTheNextItemsOnEachPage() throws Exception {
		for (String table : new String[] {"story", "song", "video", "book"}) {
			backend.server.data.get(table).get(0).putAll(Map.of("thumb", "", "thumbnail", "", "cname", ""));
		}
		HomeFragment home = open();
		// Per page, these are the cover and category views: article_pics and xin for stories and
		// songs, thumb_view and price_view for animations and books.
		int[][] ids = {{R.id.article_pics, R.id.xin}, {R.id.article_pics, R.id.xin}, {R.id.thumb_view, R.id.price_view}, {R.id.thumb_view, R.id.price_view}};
		for (int page = 0; page < 4; page++) {
			home.viewPager.setCurrentItem(page);
			settle(home);
			// The arguments go from the blanked item 0 to item 1, whose cover and category must be
			// visible again.
			View row = Screens.reused(shownList(home), 0, 1);
			for (int id : ids[page]) {
				assertEquals("page " + page, View.VISIBLE, row.findViewById(id).getVisibility());
			}
		}
	}

	@Test
	public void aBannerTapOpensItsWebPageOrItsStory() throws Exception {
		HomeFragment home = open();
		((ViewGroup) home.banners.get(0)).getChildAt(0).performClick();
		// Banner 0 opens its web page in RecommendActivity; the link comes as id, and the title
		// comes as name without its leading spaces.
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(RecommendActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(backend.server.url() + "/files/welcome.html", web.getStringExtra("id"));
		assertEquals("欢迎来到万花筒", web.getStringExtra("name"));

		((ViewGroup) home.banners.get(1)).getChildAt(0).performClick();
		// Banner 1 leads to a story instead, so DetailActivity gets that story's aid.
		Intent story = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), story.getComponent().getClassName());
		assertEquals("1", story.getStringExtra("aid"));
	}

	@Test
	public void aBannerShownAgainHasItsImageFromMemory() throws Exception {
		open();
		// This is a second MainActivity in the same process; by the time open returns, its first
		// banner already holds a drawable.
		HomeFragment again = open();
		assertNotNull(((ImageView) ((ViewGroup) again.banners.get(0)).getChildAt(0)).getDrawable());
	}

	@Test
	public void aRecreatedMainScreenShowsTheTabItWasOnOnce() throws Exception {
		// As Android makes the screen anew from its saved state, e.g. after a rotation.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// After the saved-state path, the home tab must show one 搜索 header, not the old fragment's
		// plus a new one.
		controller.recreate();
		Screens.settle(1500);
		assertEquals(1, Collections.frequency(Screens.visibleText(controller.get().findViewById(R.id.tab_content)), "搜索"));
		controller.get().tabButtonFour.performClick();
		// A recreate on the fourth tab restores the user centre alone, with only its text shown in
		// tab_content.
		controller.recreate();
		Screens.settle(100);
		assertEquals("[个人中心, 未登录, 登录, 下载, 收藏, 设置]", Screens.visibleText(controller.get().findViewById(R.id.tab_content)).toString());
	}

	@Test
	public void noBannersTellsTheFailureAndLeavesTheCarouselEmpty() throws Exception {
		// An empty slide table yields the failure toast, and the carousel is never given an
		// adapter.
		backend.server.data.put("slide", new ArrayList<>());
		HomeFragment home = open();
		assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
		assertEquals(null, home.imgScroll.getAdapter());
	}
}
