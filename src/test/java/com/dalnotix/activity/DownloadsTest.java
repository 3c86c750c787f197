/*
 * Drives the home tab's download buttons and the 我的下载 screens of MainActivity against the stub
 * backend. It checks the files written under external storage, the points each download takes, and
 * the lists that show, open and delete those files. Every test starts from firstLaunch, which
 * mounts storage and runs SplashActivity before MainActivity. download picks a pager page and row
 * and records the spinner. downloads walks the user centre grid into one kind's list.
 * deleteAndConfirm answers the delete dialog. The AudioStore named download holds the records
 * these lists read.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.b.a_2;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.loader.DownloadSongLoader;
import com.dalnotix.loader.DownloadStoryLoader;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.model.UserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import s.d.f.os.PointsManager;

/** Downloads for points from the home tab's rows, and 我的下载: the lists, opening and deleting. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
	@Rule
	public Backend backend = new Backend();
	/**
	 * Rebuilt after the server data changes, so its lists fetch the altered rows instead of those
	 * the first build already loaded.
	 */
	private MainActivity main;
	/** The home tab's loading spinner as the last download click left it. */
	private int spinner;

	@Before
	public void firstLaunch() throws Exception {
		// The downloaded files are looked up under Environment.getExternalStorageDirectory(), and
		// this has to be set before any screen starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The splash runs ahead of MainActivity, as it would on a first launch; after this the
		// tests read 60 points before any download.
		Robolectric.buildActivity(SplashActivity.class).setup();
		Screens.settle(2500);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Clicks the download button of a row on the home tab's page of stories (0), songs (1) or
	 * animations (2); answers the row's title and id.
	 */
	private String[] download(int page, int position) throws Exception {
		// For each page, this holds the ids of the row's title view, its id view and its download
		// button. The animation rows use their own ids, so ids[2] holds title_view, subtitle_view
		// and download_view.
		int[][] ids = {{R.id.article_title, R.id.article_id, R.id.download},
				{R.id.article_title, R.id.song_id, R.id.download},
				{R.id.title_view, R.id.subtitle_view, R.id.download_view}};
		ViewPager pager = (ViewPager) main.findViewById(R.id.vPager);
		pager.setCurrentItem(page, false);
		Screens.settle(1000);
		ListView list = null;
		// The pager keeps neighbouring pages as children too; the page whose left edge equals the
		// pager's scroll offset is the one on screen. If none matches, list stays null and the
		// next line throws.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				list = (ListView) pager.getChildAt(i).findViewById(R.id.list);
			}
		}
		// Header views take list positions, so they are added in to bring the wanted data row to
		// the top, where it becomes child 0 after the settle.
		list.setSelection(position + list.getHeaderViewsCount());
		Screens.settle(100);
		View row = list.getChildAt(0);
		row.findViewById(ids[page][2]).performClick();
		// The spinner is read right after the click, before the settle lets the download finish,
		// so the field holds its state mid-download.
		spinner = HomeFragment.gifView.getVisibility();
		Screens.settle(1000);
		return new String[] {text(row, ids[page][0]), text(row, ids[page][1])};
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private File file(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	private int points() {
		// Reads the stored points through a_2.b with the integral keys. firstLaunch leaves 60, and
		// each download from the home tab takes 10.
		return a_2.b(main, "integral", "integral");
	}

	/** 我的下载 from the user centre's grid, then its row for stories (0), songs (1) or animations (2). */
	private ListView downloads(int row) throws Exception {
		main.tabButtonFour.performClick();
		Screens.settle(100);
		GridView grid = (GridView) main.findViewById(R.id.user_center_menu_grid);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		DownLoadAllActivity all = (DownLoadAllActivity) Screens.next(main);
		ListView rows = (ListView) all.findViewById(R.id.listView1);
		assertEquals("[我的下载, 故事, 儿歌, 动画]", Screens.visibleText(all.getWindow().getDecorView()).toString());
		rows.performItemClick(rows.getChildAt(row), row, row);
		Activity list = Screens.next(all);
		Screens.settle(500);
		return (ListView) list.findViewById(R.id.aacList);
	}

	private View row(ListView list, int position) {
		// Skips the header views so that position 0 is the first data row. This holds only while
		// the list is scrolled to its top.
		return list.getChildAt(position + list.getHeaderViewsCount());
	}

	private void deleteAndConfirm(View button) throws Exception {
		button.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("确定要删除吗？", shadowOf(dialog).getMessage().toString());
		// Accepts the dialog with the positive button; the 500 ms settle lets the delete and the
		// list refresh finish before anything is checked.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.settle(500);
	}

	@Test
	public void aStoryDownloadedForTenPointsIsListedOpensAndDeletes() throws Exception {
		// The balance goes from 60 before to 50 after, so one story costs 10 points.
		assertEquals(60, points());
		String[] story = download(0, 0);
		File mp3 = file("wanhuatong_story/" + story[0] + ".mp3");
		// The saved mp3 must match, byte for byte, what the stub server serves for that story id,
		// so a truncated or wrong file fails here.
		assertArrayEquals(new URL(backend.server.url() + "/files/story" + story[1] + ".mp3").openStream().readAllBytes(), Files.readAllBytes(mp3.toPath()));
		assertEquals(50, points());
		// The loading spinner shows until the file is in.
		assertEquals(View.VISIBLE, spinner);
		assertEquals(View.GONE, HomeFragment.gifView.getVisibility());

		ListView list = downloads(0);
		assertTrue(Screens.visibleText(list).contains(story[0]));
		list.performItemClick(row(list, 0), 1, 0);
		DetailActivity detail = (DetailActivity) Screens.next((Activity) list.getContext());
		Screens.settle(500);
		assertTrue(Screens.visibleText(detail.getWindow().getDecorView()).contains(story[0]));

		deleteAndConfirm(row(list, 0).findViewById(R.id.deleteButton));
		assertFalse(mp3.exists());
		// The delete also drops the type 0 record from the download store, and the list falls back
		// to its placeholder.
		assertTrue(new AudioStore(main, "download").queryByType("0").isEmpty());
		assertEquals("[暂时没有任何下载哦！]", Screens.visibleText(list).toString());
	}

	@Test
	public void aSongDownloadIsListedPlaysAndDeletes() throws Exception {
		String[] song = download(1, 1);
		File mp3 = file("wanhuatong_song/" + song[0] + ".mp3");
		assertTrue(mp3.length() > 0);
		assertEquals(50, points());

		ListView list = downloads(1);
		assertTrue(Screens.visibleText(list).contains(song[0]));
		list.performItemClick(row(list, 0), 1, 0);
		Intent play = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(MusicMainActivity.class.getName(), play.getComponent().getClassName());
		assertTrue(play.getBooleanExtra("play", false));
		assertEquals(song[1], play.getStringExtra("id"));
		// Tapping a downloaded song stores its local file path, not the server link, as music_url.
		assertEquals(mp3.getPath(), a_2.getString(main, "music", "music_url"));

		deleteAndConfirm(row(list, 0).findViewById(R.id.deleteButton));
		assertFalse(mp3.exists());
		assertEquals("[暂时没有任何下载哦！]", Screens.visibleText(list).toString());
	}

	@Test
	public void anAnimationDownloadIsListedPlaysItsFileAndDeletes() throws Exception {
		String[] video = download(2, 0);
		File mp4 = file("wanhuatong_animation/" + video[0] + ".mp4");
		assertTrue(mp4.length() > 0);
		assertEquals(50, points());

		ListView list = downloads(2);
		assertTrue(Screens.visibleText(list).contains(video[0]));
		list.performItemClick(row(list, 0), 1, 0);
		Intent play = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(AnimationPlayerActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(mp4.getPath(), play.getStringExtra("url"));

		// Animation rows name their delete button item_delete, unlike the deleteButton of the
		// story and song rows.
		deleteAndConfirm(row(list, 0).findViewById(R.id.item_delete));
		assertFalse(mp4.exists());
		assertEquals("[暂时没有任何下载哦！]", Screens.visibleText(list).toString());
	}

	@Test
	public void underTenPointsEachButtonOffersTheWallInsteadAndEitherAccountPays() throws Exception {
		// Sets the points to 0, below the 10 a download needs, so every button shows the dialog
		// about too few points.
		a_2.a(main, "integral", "integral", 0);
		for (int kind = 0; kind < 3; kind++) {
			download(kind, 0);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("当前积分不足10，快去赚取积分吧？", shadowOf(dialog).getMessage().toString());
			// Accepting the dialog stores no download of that kind. The type string is the page
			// index, 0 to 2.
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			assertTrue(new AudioStore(main, "download").listAudioUrlsByType("" + kind).isEmpty());
		}

		// Fifteen points in the offers account: a found story's button asks for twenty, a home
		// story's for ten, charged there.
		PointsManager.getInstance(main).awardPoints(15);
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		search.searchText.setText("小熊");
		search.findViewById(R.id.go_search).performClick();
		ListView found = (ListView) Screens.next(search).findViewById(R.id.listView);
		Screens.settle(1500);
		int dialogs = ShadowAlertDialog.getShownDialogs().size();
		row(found, 0).findViewById(R.id.download).performClick();
		// The dialog count grows by exactly one, so with 15 points the search row's button shows a
		// dialog instead of downloading.
		assertEquals(dialogs + 1, ShadowAlertDialog.getShownDialogs().size());
		String[] story = download(0, 0);
		assertTrue(file("wanhuatong_story/" + story[0] + ".mp3").exists());
		// 15 − 10 leaves 5 in the offers account while the stored points stay at 0, so the home
		// story's cost was taken from the account that could pay it.
		assertEquals(5, PointsManager.getInstance(main).queryPoints());
		assertEquals(0, points());
	}

	@Test
	public void aRowReusedFromADownloadWithoutCoverAndCategoryShowsTheNextOnes() throws Exception {
		for (String table : new String[] {"story", "song", "video"}) {
			// Blanks the cover and category fields of each table's first row with empty strings;
			// the keys stay in place.
			backend.server.data.get(table).get(0).putAll(Map.of("thumb", "", "thumbnail", "", "cname", ""));
		}
		// The MainActivity built in firstLaunch already loaded the original rows, so a new one is
		// built to fetch the blanked ones.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int kind = 0; kind < 6; kind++) {
			// kind / 2 picks the page and kind % 2 the row, so rows 0 and 1 of each of the three
			// pages are downloaded. That is six downloads, using all 60 points.
			download(kind / 2, kind % 2);
		}
		// Stories and songs show their cover and category in coverImage and liketag_tv, and
		// animations in item_icon_img and item_tag. With the latest download first, the blanked
		// row-0 download is at position 1 and the other at 0.
		int[][] ids = {{R.id.coverImage, R.id.liketag_tv}, {R.id.coverImage, R.id.liketag_tv}, {R.id.item_icon_img, R.id.item_tag}};
		for (int kind = 0; kind < 3; kind++) {
			// The list shows the latest download first.
			View row = Screens.reused(downloads(kind), 1, 0);
			for (int id : ids[kind]) {
				assertEquals("kind " + kind, View.VISIBLE, row.findViewById(id).getVisibility());
			}
		}
	}

	@Test
	public void aDownloadWhoseFileIsGoneLeavesTheList() throws Exception {
		String[] story = download(0, 0);
		String[] song = download(1, 0);
		// The files are deleted while their records stay, so each list has to notice the missing
		// file when it opens.
		assertTrue(file("wanhuatong_story/" + story[0] + ".mp3").delete());
		assertTrue(file("wanhuatong_song/" + song[0] + ".mp3").delete());
		ListView list = downloads(0);
		assertEquals("[暂时没有任何下载哦！]", Screens.visibleText(list).toString());
		// A missing file clears the stored record as well, not only the row on screen.
		assertTrue(new AudioStore(main, "download").queryByType("0").isEmpty());
		assertEquals("[暂时没有任何下载哦！]", Screens.visibleText(downloads(1)).toString());
		assertTrue(new AudioStore(main, "download").listAudioUrlsByType("1").isEmpty());
	}

	@Test
	public void noDownloadsAnswerTheFirstPageOnceWithThePlaceholder() throws Exception {
		// Page 1 asked as the lists' adapters ask it, with nothing downloaded.
		List<List> songs = new ArrayList<>(), stories = new ArrayList<>();
		// Each callback call is recorded, so a page answered twice shows up as a list size of 2
		// rather than 1.
		new DownloadSongLoader(main).requestPage(1, (items, max) -> songs.add(items));
		new DownloadStoryLoader(main).requestPage(1, (items, max) -> stories.add(items));
		Screens.settle(1000);
		assertEquals(Arrays.asList(1, 1), Arrays.asList(songs.size(), stories.size()));
		// Song pages carry UserInfo items and story pages ProductInfo items; with no downloads,
		// each page holds a single item with the placeholder text.
		assertEquals("暂时没有任何下载哦！", ((UserInfo) songs.get(0).get(0)).getName());
		assertEquals("暂时没有任何下载哦！", ((ProductInfo) stories.get(0).get(0)).getTitle());
	}
}
