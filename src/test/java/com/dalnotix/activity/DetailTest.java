/*
 * Opens DetailActivity under Robolectric with the extras a story row sends, waits for the stub
 * backend's reply, then checks the story text, the collect button and back. The collect button's
 * icon and its effect are read from the save_collection AudioStore. Each call to open builds a new
 * activity, so a second open of the same story sees whatever collection state the first screen
 * left in that store.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The story detail, opened as a story row opens it: the server's story, collect and close. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	@Rule
	public Backend backend = new Backend();

	private DetailActivity open(String aid) throws InterruptedException {
		// The extras DetailItemClickListener puts.
		Intent intent = new Intent().putExtra("aid", aid).putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", aid, "", "", "", "", "0"));
		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
		// Without this wait the story request is still in flight, and the layout holds no text for
		// the assertions to read.
		Screens.settle(1500);
		return detail;
	}

	private static int icon(ImageView button) {
		// Answers the resource id that the button's current drawable was made from, so icons are
		// compared by id; for example, R.drawable.download is shown before the first collect.
		return Shadows.shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheStoryCollectsItAndCloses() throws Exception {
		DetailActivity detail = open("1");
		List<String> shown = Screens.visibleText(detail.findViewById(R.id.layout_parent));
		assertEquals("小熊过河", shown.get(0));
		assertEquals("小熊站在河边，想去对岸看外婆。", shown.get(1));
		assertEquals(backend.server.url() + "/files/story1.mp3", shown.get(2));

		AudioStore collections = new AudioStore(detail, "save_collection");
		assertEquals(R.drawable.download, icon(detail.favoriteButton));
		detail.favoriteButton.performClick();
		Screens.settle(500);
		// findIdByAidAndType answers an empty string when no row matches, so a non-empty id means
		// the tap stored story 1 with type 0.
		assertNotEquals("", collections.findIdByAidAndType("1", "0"));
		assertEquals(R.drawable.favorite_btn, icon(detail.favoriteButton));
		// Opened again, the story shows as collected; a second tap takes it out.
		DetailActivity again = open("1");
		// A fresh screen takes its icon from the stored collection, and that icon differs from the
		// one a tap sets on the screen already open.
		assertEquals(R.drawable.nav_favorite_selected, icon(again.favoriteButton));
		again.favoriteButton.performClick();
		Screens.settle(500);
		assertEquals("", collections.findIdByAidAndType("1", "0"));
		assertEquals(R.drawable.favorite_btn_add, icon(again.favoriteButton));

		// Back only finishes the activity; no other screen is started for it.
		again.findViewById(R.id.back).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void aStoryTheServerLacksIsReported() throws Exception {
		// Aid 999 is not in the backend's story data, so the failure toast shows and the layout
		// keeps no visible text.
		DetailActivity detail = open("999");
		assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.visibleText(detail.findViewById(R.id.layout_parent)).isEmpty());
	}
}
