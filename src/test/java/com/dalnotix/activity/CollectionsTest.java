package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.List;

/** Collecting on the detail screens and the 我的收藏 lists: listed, opened from there, uncollected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
	@Rule
	public Backend backend = new Backend();

	@Before
	public void touch() {
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
	}

	private static int icon(Activity screen, int button) {
		return shadowOf(((ImageView) screen.findViewById(button)).getDrawable()).getCreatedFromResId();
	}

	/** Taps a collect button and lets its thread and handler run. */
	private static void tap(Activity screen, int button) throws Exception {
		screen.findViewById(button).performClick();
		Screens.settle(300);
	}

	private static Activity tapFirstRow(Activity screen, int list) throws Exception {
		ListView rows = (ListView) screen.findViewById(list);
		rows.performItemClick(rows.getChildAt(1), 1, 0);
		Activity next = Screens.next(screen);
		Screens.settle(1000);
		return next;
	}

	private static List<String> shown(Activity screen, int list) {
		return Screens.visibleText(screen.findViewById(list));
	}

	/**
	 * Collects what the detail screen shows, finds it in its 我的收藏 list (started as
	 * CollectionAllActivity starts it), opens it from there and uncollects it: back on the list it
	 * is gone. The icons: collected, shown collected on opening, uncollected. Returns the screen
	 * the list opened.
	 */
	private static Activity cycle(Activity detail, int button, int[] icons, Class<? extends Activity> listType, int list,
			String title) throws Exception {
		tap(detail, button);
		assertEquals(icons[0], icon(detail, button));
		Activity collected = Robolectric.buildActivity(listType, new Intent()).setup().get();
		Screens.settle(1000);
		assertTrue(shown(collected, list).contains(title));
		Activity opened = tapFirstRow(collected, list);
		assertEquals(icons[1], icon(opened, button));
		tap(opened, button);
		assertEquals(icons[2], icon(opened, button));
		// The detail closes and the list resumes.
		Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
		instrumentation.callActivityOnPause(collected);
		instrumentation.callActivityOnResume(collected);
		Screens.settle(1000);
		assertFalse(shown(collected, list).contains(title));
		assertTrue(shown(collected, list).contains("暂时没有任何收藏哦！"));
		return opened;
	}

	@Test
	public void aBookIsCollectedListedOpenedAndUncollected() throws Exception {
		// The extras BookItemClickListener puts.
		Intent intent = new Intent().putExtra("id", "2").putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", "2", "", "", "好饿的毛毛虫", "", "3"));
		BookDetailActivity book = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
		int[] icons = { R.drawable.favorite_btn, R.drawable.txt_focused_v1, R.drawable.favorite_btn_add };
		BookDetailActivity opened = (BookDetailActivity) cycle(book, R.id.favoriteButton, icons,
				CollectionBookListActivity.class, R.id.listView, "好饿的毛毛虫");
		assertEquals("2", opened.id);
	}

	@Test
	public void aNewspaperAndAHumourItemAreCollectedListedOpenedAndUncollected() throws Exception {
		int[] icons = { R.drawable.news_collect_btn_bg, R.drawable.icon_favorite_active, R.drawable.news_new_favorite_no };
		Activity papers = Robolectric.buildActivity(NewspaperActivity.class).setup().get();
		Screens.settle(1000);
		NewspaperDetailActivity paper = (NewspaperDetailActivity) cycle(tapFirstRow(papers, R.id.listView), R.id.favoriteButton,
				icons, CollectionNewsPaperListActivity.class, R.id.listView, "万花筒小报第一期");
		assertEquals("1", paper.id);
		assertEquals("万花筒小报第一期", paper.text);

		Activity humour = Robolectric.buildActivity(ChildrenHumorActivity.class).setup().get();
		Screens.settle(1000);
		NewspaperDetailActivity joke = (NewspaperDetailActivity) cycle(tapFirstRow(humour, R.id.listView), R.id.favoriteButton,
				icons, CollectionHumorListActivity.class, R.id.listView, "爱睡觉的小猫");
		assertEquals("5", joke.collection.getType());
		assertEquals("1420070400", joke.updateTime);
	}
}
