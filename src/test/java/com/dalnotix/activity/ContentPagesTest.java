/*
 * Opens content screens with the intents their lists give them and lets each settle for a second.
 * It then checks what reached the WebViews through Robolectric's shadow. HTML fragments from the
 * server are checked as the data of the last loadDataWithBaseURL, and web pages as the last loaded
 * URL. The newspaper and humour test blanks fields in the Backend rule's data before opening, to
 * check rows reused for incomplete items. The community test seeds a session value first, because
 * the forum URL carries it.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;
import com.king.refresh.widget.PageAndRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

/** The picture-book detail, the newspaper and humour lists and the humour detail pages from the server, and the two web pages. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
	@Rule
	public Backend backend = new Backend();

	private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
		// A fixed one-second settle rather than a condition, so loads slower than that would fail
		// these checks.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		Screens.settle(1000);
		return activity;
	}

	private static String page(Activity activity, int webView) {
		// data is the HTML string of the last loadDataWithBaseURL call on that WebView.
		return shadowOf((WebView) activity.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void bookShowsItsContentFromTheServer() throws Exception {
		// The extras BookItemClickListener puts.
		Intent intent = new Intent().putExtra("id", "2").putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", "2", "", "", "好饿的毛毛虫", "", "3"));
		BookDetailActivity book = open(BookDetailActivity.class, intent);
		assertEquals("<p>星期一，它吃了一个苹果。</p>", page(book, R.id.content));
		// url is the book's HTML page on the stub server, kept alongside the shown content.
		assertEquals(backend.server.url() + "/files/book2.html", book.url);
		book.findViewById(R.id.closeButton).performClick();
		assertTrue(book.isFinishing());
	}

	@Test
	public void unknownBookTellsTheLoadFailed() throws Exception {
		// The server has no book 99, so the load fails and the failure toast is shown.
		open(BookDetailActivity.class, new Intent().putExtra("id", "99").putExtra("cid", "0"));
		assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void humourListOpensAnItemWithItsContent() throws Exception {
		// Opened as the category tab's grid opens it: no extras.
		ChildrenHumorActivity humour = open(ChildrenHumorActivity.class, new Intent());
		PageAndRefreshListView list = (PageAndRefreshListView) humour.findViewById(R.id.listView);
		// The server's epoch seconds show as a date.
		String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1420070400000L));
		// Multiplying the seconds by 1000 gives Date its milliseconds, and the date is formatted
		// as year-month-day.
		assertTrue(Screens.visibleText(list).containsAll(Arrays.asList("爱睡觉的小猫", "小猫又睡着了", date)));
		// Position 1 is the first item below the list's header.
		list.performItemClick(list.getChildAt(1), 1, 0);
		NewspaperDetailActivity detail = (NewspaperDetailActivity) Screens.next(humour);
		Screens.settle(1000);
		// The detail receives the update time as the raw seconds string.
		assertEquals("1420070400", detail.updateTime);
		assertEquals("5", detail.collection.getType());
		// The item's text reaches the WebView wrapped in a div with two line breaks.
		assertEquals("<div >小猫说：我在练习做梦。<br><br></div>", page(detail, R.id.showContent));
		detail.findViewById(R.id.backView).performClick();
		humour.findViewById(R.id.closeButton).performClick();
		assertTrue(detail.isFinishing() && humour.isFinishing());
	}

	@Test
	public void aReusedNewspaperOrHumourRowShowsWhatItsItemHas() throws Exception {
		// The second paper lacks its picture, id and date; the second humour item its picture and title.
		backend.server.data.get("paper").get(1).putAll(Map.of("thumbnail", "", "id", "", "update_time", ""));
		// Index 5 of the same paper list is the humour item that the humour screen lists second.
		backend.server.data.get("paper").get(5).putAll(Map.of("thumbnail", "", "title", ""));
		ListView papers = (ListView) open(NewspaperActivity.class, new Intent()).findViewById(R.id.listView);
		ListView humour = (ListView) open(ChildrenHumorActivity.class, new Intent()).findViewById(R.id.listView);
		View paper = Screens.reused(papers, 1, 0);
		View joke = Screens.reused(humour, 1, 0);
		// These views stay visible on rows bound to the blank items; they are not hidden for
		// missing fields.
		for (View view : new View[] {paper.findViewById(R.id.newspaper_thumbnail), paper.findViewById(R.id.readall),
				joke.findViewById(R.id.classification_thumb_view), joke.findViewById(R.id.category_tag_view)}) {
			assertEquals(View.VISIBLE, view.getVisibility());
		}
		// The first paper's row, reused with the blank-dated item's data, shows an empty update
		// time rather than keeping the old date.
		assertEquals("", ((TextView) Screens.reused(papers, 0, 1).findViewById(R.id.newspaper_update_time)).getText().toString());
	}

	@Test
	public void communityLoadsTheForumWithTheSessionOrTheShop() throws Exception {
		// Seeds session id s42, which must show up in the forum URL's query.
		android.support.v4.b.a_2.putString(RuntimeEnvironment.getApplication(), "session_id", "session_id", "s42");
		CommunityActivity forum = open(CommunityActivity.class, new Intent().putExtra("name", "美妈微社区"));
		assertEquals("http://forum.example/client.php?session_id=s42", shadowOf((WebView) forum.findViewById(R.id.webView)).getLastLoadedUrl());
		assertEquals("美妈微社区", ((TextView) forum.findViewById(R.id.titletxt)).getText().toString());
		CommunityActivity shop = open(CommunityActivity.class, new Intent().putExtra("name", "潮童微商城"));
		assertEquals("http://wap.koudaitong.com/v2/showcase/homepage?alias=exampleshop", shadowOf((WebView) shop.findViewById(R.id.webView)).getLastLoadedUrl());
		// A name that is neither the forum nor the shop loads no URL.
		CommunityActivity other = open(CommunityActivity.class, new Intent().putExtra("name", "万花筒小报"));
		assertNull(shadowOf((WebView) other.findViewById(R.id.webView)).getLastLoadedUrl());
		shop.findViewById(R.id.closetxt).performClick();
		forum.findViewById(R.id.back).performClick();
		assertTrue(shop.isFinishing() && forum.isFinishing());
	}

	@Test
	public void recommendLoadsThePageItIsGiven() throws Exception {
		// For this screen the id extra is the page URL itself, and name is the title.
		RecommendActivity page = open(RecommendActivity.class, new Intent().putExtra("id", "http://example.org/a.html").putExtra("name", "推荐"));
		assertEquals("http://example.org/a.html", shadowOf((WebView) page.findViewById(R.id.detail)).getLastLoadedUrl());
		assertEquals("推荐", ((TextView) page.findViewById(R.id.titleText)).getText().toString());
		// backView closes the page.
		page.findViewById(R.id.backView).performClick();
		assertTrue(page.isFinishing());
	}
}
