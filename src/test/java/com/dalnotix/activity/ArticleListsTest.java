package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The other version's lists, started by their intents: categories, the articles of one, collections. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListsTest {
	@Rule
	public Backend backend = new Backend();

	@Test
	public void categoryOpensItsArticlesWhichPageRefreshAndEnd() throws Exception {
		CategopryActivity categories = Robolectric.buildActivity(CategopryActivity.class).setup().get();
		until(() -> categories.dataLoaded != 0);
		ListView list = (ListView) categories.findViewById(R.id.category_list);
		assertEquals("[童话故事, 寓言故事]", Screens.visibleText(list).toString());
		list.performItemClick(null, 0, 0);

		ArticleListActivity articles = (ArticleListActivity) Screens.next(categories);
		until(() -> articles.dataLoaded != 0);
		ListView rows = articles.listView;
		// The stub serves three articles a page: category 1 has four.
		assertEquals("[小熊过河, 小熊请客, 小兔乖乖]", Screens.visibleText(rows).subList(0, 3).toString());
		bottom(rows).performClick();
		until(() -> articles.articles.size() == 4);
		assertTrue(Screens.visibleText(rows).contains("丑小鸭"));
		bottom(rows).performClick();
		until(() -> "没有更多文章了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(4, articles.articles.size());

		// Back at the top, a pull past the header loads the first page in place of the list.
		rows.scrollListBy(-1000);
		pull(rows);
		until(() -> articles.articles.size() == 3);
		assertTrue(Screens.visibleText(rows).toString().contains("小熊过河, 小熊请客"));
		assertFalse(Screens.visibleText(rows).contains("丑小鸭"));

		rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
		Intent played = Shadows.shadowOf(articles).getNextStartedActivity();
		assertEquals(ArticleSingleActivity.class.getName(), played.getComponent().getClassName());
		assertEquals("2", played.getStringExtra("id"));
		articles.findViewById(R.id.head_img_left).performClick();
		assertTrue(articles.isFinishing());
	}

	@Test
	public void collectionsShowRefreshOpenAndClear() throws Exception {
		AudioStore store = new AudioStore(RuntimeEnvironment.getApplication(), "save_collection");
		store.saveAll(Arrays.asList(entry("1", "小熊过河", "0"), entry("5", "龟兔赛跑", "0"), entry("9", "两只老虎", "1")));
		CollectListActivity collects = Robolectric.buildActivity(CollectListActivity.class).setup().get();
		until(() -> collects.dataLoaded != 0);
		// Stories only, newest first.
		assertEquals("[龟兔赛跑, 小熊过河]", Screens.visibleText(collects.listView).subList(0, 2).toString());

		store.saveAll(Arrays.asList(entry("6", "狐狸和乌鸦", "0")));
		pull(collects.listView);
		until(() -> collects.items.size() == 3);
		assertTrue(Screens.visibleText(collects.listView).toString().contains("狐狸和乌鸦, 龟兔赛跑"));

		collects.listView.performItemClick(null, collects.listView.getHeaderViewsCount(), 0);
		assertEquals("6", Shadows.shadowOf(collects).getNextStartedActivity().getStringExtra("id"));

		// Clearing removes the collected stories, and only those.
		collects.findViewById(R.id.btn_clear).performClick();
		assertEquals(0, collects.items.size());
		assertEquals(0, store.queryByType("0").size());
		assertEquals(1, store.queryByType("1").size());
	}

	/** Lets the screens run until the condition holds (a first request may take its time). */
	private static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Screens.settle(100);
		}
		Screens.settle(100);
	}

	/** A finger pulling the list down past its header. */
	private static void pull(ListView list) throws InterruptedException {
		Screens.settle(100);
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2000, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2000, 0));
	}

	/** The button at the end of a drop-down list. */
	private static View bottom(ListView list) {
		ListAdapter a = list.getAdapter();
		return a.getView(a.getCount() - 1, null, list);
	}

	private static AudioEntry entry(String aid, String title, String type) {
		AudioEntry e = new AudioEntry();
		e.setAid(aid);
		e.setAname(title);
		e.setType(type);
		e.setImgurl("");
		e.setAudioUrl("");
		return e;
	}
}
