/*
 * Robolectric tests of the start-up chain. The splash finishes after its wait, then opens
 * PowerSplashActivity on a first launch or MainActivity on a later one. The first run stores the
 * server's launch signature and the starting points, and a later launch leaves the points as they
 * were. The intro's skip button leads to the tabs, whose text colours show which tab is pressed.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.dalnotix.Backend;
import com.dalnotix.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, then the intro on a first launch, the main screen on a later one. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
	@Rule
	public Backend backend = new Backend();

	@Test
	public void firstLaunchShowsTheIntroThenTheTabs() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// 2500 ms covers the splash's wait before it moves on.
		Screens.settle(2500);
		assertTrue(splash.isFinishing());
		// The splash fetched the server's launch image signature and granted the first points.
		assertEquals("launch1", splash.getSharedPreferences("signature", 0).getString("signature", ""));
		// 60 is the value read with "integral" as both arguments.
		assertEquals(60, android.support.v4.b.a_2.b(splash, "integral", "integral"));

		PowerSplashActivity intro = (PowerSplashActivity) Screens.next(splash);
		ViewPager pages = (ViewPager) intro.findViewById(R.id.guidePages);
		// Item 302 is set without animation; the dot index the screen keeps for it is 2.
		pages.setCurrentItem(302, false);
		Screens.settle(100);
		// The third dot is marked for the third page.
		assertEquals(2, PowerSplashActivity.pageIndex);
		intro.findViewById(R.id.skipButton).performClick();
		MainActivity main = (MainActivity) Screens.next(intro);
		assertEquals("[首页, 分类, 儿歌, 我的]", Screens.visibleText(main.findViewById(R.id.tabs_rg)).toString());

		main.tabButtonFour.performClick();
		// Pressing a tab gives it the pressed colour and sets the first tab back to the normal
		// colour.
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_pressed_color), main.tabButtonFour.getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.main_page_tab_text_color), main.tabButtonOne.getCurrentTextColor());
	}

	@Test
	public void laterLaunchGoesStraightToTheTabs() throws Exception {
		Activity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Screens.settle(2500);
		// Taking the intro off the queue means the next splash's target is read by itself.
		Screens.next(first);
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Screens.settle(2500);
		assertTrue(Screens.next(splash) instanceof MainActivity);
		// Still 60, so a later launch grants no more points.
		assertEquals(60, android.support.v4.b.a_2.b(splash, "integral", "integral"));
	}
}
