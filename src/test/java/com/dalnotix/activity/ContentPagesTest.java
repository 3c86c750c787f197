package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.dalnotix.cache.AudioEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The picture-book and newspaper detail pages from the server, and the two web pages. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
	@Rule
	public Backend backend = new Backend();

	private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		Screens.settle(1000);
		return activity;
	}

	private static String page(Activity activity, int webView) {
		return shadowOf((WebView) activity.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void bookShowsItsContentFromTheServer() throws Exception {
		// The extras BookItemClickListener puts.
		Intent intent = new Intent().putExtra("id", "2").putExtra("cid", "0")
				.putExtra("collection", new AudioEntry("0", "2", "", "", "好饿的毛毛虫", "", "3"));
		BookDetailActivity book = open(BookDetailActivity.class, intent);
		assertEquals("<p>星期一，它吃了一个苹果。</p>", page(book, R.id.content));
		assertEquals(backend.server.url() + "/files/book2.html", book.url);
		book.findViewById(R.id.closeButton).performClick();
		assertTrue(book.isFinishing());
	}

	@Test
	public void unknownBookTellsTheLoadFailed() throws Exception {
		open(BookDetailActivity.class, new Intent().putExtra("id", "99").putExtra("cid", "0"));
		assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newspaperShowsItsContentFromTheServer() throws Exception {
		// The extras NewspaperItemClickListener puts.
		Intent intent = new Intent().putExtra("id", "3").putExtra("updatetime", "1425168000").putExtra("brief", "秋天的树叶")
				.putExtra("collection", new AudioEntry("4", "3", "", "", "万花筒小报第三期", "0", "4"));
		NewspaperDetailActivity paper = open(NewspaperDetailActivity.class, intent);
		assertEquals("<div >树叶变黄了。<br><br></div>", page(paper, R.id.showContent));
		paper.findViewById(R.id.backView).performClick();
		assertTrue(paper.isFinishing());
	}

	@Test
	public void communityLoadsTheForumWithTheSessionOrTheShop() throws Exception {
		android.support.v4.b.a_2.a(RuntimeEnvironment.getApplication(), "session_id", "session_id", "s42");
		CommunityActivity forum = open(CommunityActivity.class, new Intent().putExtra("name", "美妈微社区"));
		assertEquals("http://forum.example/client.php?session_id=s42", shadowOf((WebView) forum.findViewById(R.id.webView)).getLastLoadedUrl());
		assertEquals("美妈微社区", ((TextView) forum.findViewById(R.id.titletxt)).getText().toString());
		CommunityActivity shop = open(CommunityActivity.class, new Intent().putExtra("name", "潮童微商城"));
		assertEquals("http://wap.koudaitong.com/v2/showcase/homepage?alias=exampleshop", shadowOf((WebView) shop.findViewById(R.id.webView)).getLastLoadedUrl());
		CommunityActivity other = open(CommunityActivity.class, new Intent().putExtra("name", "万花筒小报"));
		assertNull(shadowOf((WebView) other.findViewById(R.id.webView)).getLastLoadedUrl());
		shop.findViewById(R.id.closetxt).performClick();
		forum.findViewById(R.id.back).performClick();
		assertTrue(shop.isFinishing() && forum.isFinishing());
	}

	@Test
	public void recommendLoadsThePageItIsGiven() throws Exception {
		RecommendActivity page = open(RecommendActivity.class, new Intent().putExtra("id", "http://example.org/a.html").putExtra("name", "推荐"));
		assertEquals("http://example.org/a.html", shadowOf((WebView) page.findViewById(R.id.detail)).getLastLoadedUrl());
		assertEquals("推荐", ((TextView) page.findViewById(R.id.titleText)).getText().toString());
		page.findViewById(R.id.backView).performClick();
		assertTrue(page.isFinishing());
	}
}
