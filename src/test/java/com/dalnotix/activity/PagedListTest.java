/*
 * Robolectric tests of PageAndRefreshListView, run two ways. The first drives NewspaperActivity
 * against the Backend rule's server data: it pages to the end, pulls the header to refresh and
 * opens a detail. The second puts a bare list in a plain activity and uses a PageRequester the
 * test answers by hand. That test steps through the loading, failure, retry, late-answer and empty
 * states and checks which page numbers were asked for. Each step is followed by a Screens.settle
 * call, and the checks read the text that is actually laid out.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;
import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;
import com.king.refresh.PagedAdapter;
import com.king.refresh.widget.PageAndRefreshListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The paged lists on PageAndRefreshListView: the newspaper list against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PagedListTest {
	/**
	 * Each test gets a fresh Backend, so editing its server data in one test does not carry into
	 * another.
	 */
	@Rule
	public Backend backend = new Backend();

	/**
	 * Runs before each test, so both tests see the list in touch mode.
	 */
	@Before
	public void touch() {
		// As on a phone the user touches, so the list keeps no selected row.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
	}

	@Test
	public void newspaperListPagesToItsEndRefreshesOnPullAndOpensAPaper() throws Exception {
		// setup() takes the activity through create, start and resume, so the list asks for page 1
		// by itself with no call from the test.
		NewspaperActivity screen = Robolectric.buildActivity(NewspaperActivity.class).setup().get();
		PageAndRefreshListView list = (PageAndRefreshListView) screen.findViewById(R.id.listView);
		// The list wraps its adapter in a HeaderViewListAdapter because of the pull header and
		// footer, so the paging adapter and its data-only count are reached through
		// getWrappedAdapter.
		PagedAdapter papers = (PagedAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		Screens.settle(1000);
		// The server has four papers, three a page.
		assertEquals(3, papers.getCount());
		assertTrue(Screens.visibleText(list).contains("万花筒小报第一期"));

		// At three rows, jumping to the last row makes the list ask for page 2, which brings the
		// fourth paper: 3 + 1 = 4.
		scrollToEnd(list, papers);
		assertEquals(4, papers.getCount());
		// The second jump moves the list so that the newly added fourth row is on screen.
		scrollToEnd(list, papers);
		assertTrue(Screens.visibleText(list).contains("万花筒小报第四期"));
		// At the last page the list asks for no more.
		scrollToEnd(list, papers);
		// Two more jumps at the end show that the count stays at 4 and no loading footer text is
		// left showing.
		scrollToEnd(list, papers);
		assertEquals(4, papers.getCount());
		assertFalse(Screens.visibleText(list).contains(screen.getString(R.string.loading)));

		// Only the server's copy changes, so the list keeps the old title until it loads page 1
		// again.
		backend.server.data.get("paper").get(0).put("title", "万花筒小报新年号");
		// Returns to the top, so the touch gestures below pull the header instead of scrolling the
		// rows.
		list.setSelection(0);
		Screens.settle(200);
		TextView tips = (TextView) list.findViewById(R.id.head_tipsTextView);
		// Every event uses t as both its down time and its event time, because the test only needs
		// the positions.
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
		// Seven moves, from y 60 to 420 in steps of 60, carry the finger 400 pixels below the down
		// point at 20.
		for (int y = 60; y <= 420; y += 60) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		Screens.settle(100);
		// Pulled past its height, the header shows and says to let go.
		assertEquals(screen.getString(R.string.release_to_refresh), tips.getText().toString());
		assertTrue(tips.isShown() && tips.getHeight() > 0);
		// Letting go at the last moved point starts the refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 420, 0));
		Screens.settle(1000);
		// The refresh starts again at page 1 and the header goes back up.
		assertEquals(3, papers.getCount());
		assertTrue(Screens.visibleText(list).contains("万花筒小报新年号"));
		assertFalse(Screens.visibleText(list).contains(screen.getString(R.string.loading)));

		// A paper opens its detail, which loads it from the server.
		list.performItemClick(list.getChildAt(1), 1, 0);
		// Child and position 1 sit just below the header at 0, so the click opens the first paper,
		// whose id the detail reports as "1".
		NewspaperDetailActivity detail = (NewspaperDetailActivity) Screens.next(screen);
		assertEquals("1", detail.id);
		// The detail fetches its text after it starts, so the text field is read only after
		// settling.
		Screens.settle(1000);
		assertEquals("万花筒小报新年号", detail.text);
	}

	/**
	 * Header rows come before the data rows, so headers + count - 1 is the last data row; with one
	 * header and three papers it is 3.
	 */
	private static void scrollToEnd(PageAndRefreshListView list, PagedAdapter adapter) throws InterruptedException {
		list.setSelection(list.getHeaderViewsCount() + adapter.getCount() - 1);
		Screens.settle(1000);
	}

	/** Pages the test answers itself: null is a failed load. */
	static final class Pages implements PageRequester {
		final List<Integer> asked = new ArrayList<>();
		PageResultCallback callback;

		@Override
		public void requestPage(int page, PageResultCallback callback) {
			asked.add(page);
			this.callback = callback;
		}
	}

	/**
	 * Fills rows from the strings the test passes to the callback.
	 */
	static final class Rows extends PagedAdapter {
		Rows(Pages pages) {
			super(pages);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored and a fresh row is built every time; the cast holds because
			// the test only answers with strings.
			TextView row = new TextView(parent.getContext());
			row.setText((String) getItem(position));
			// A minimum height gives every row a real size once laid out, so selections move the
			// list.
			row.setMinHeight(200);
			return row;
		}
	}

	@Test
	public void emptyViewAndFooterTellLoadingFailureAndNoDataAndRetry() throws Exception {
		// A plain Activity with the pagelist_aac layout runs the list with no screen's own loading
		// around it.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		screen.setContentView(R.layout.pagelist_aac);
		PageAndRefreshListView list = (PageAndRefreshListView) screen.findViewById(R.id.aacList);
		Pages pages = new Pages();
		Rows rows = new Rows(pages);
		// Setting the adapter makes the list ask for page 1, which stores the callback the next
		// answer goes to.
		list.setAdapter(rows);
		Screens.settle(100);
		assertShown(list, R.id.llCompRequestEmptyViewLoading, screen.getString(R.string.loading));

		pages.callback.onPageLoaded(null, 0);
		Screens.settle(100);
		assertShown(list, R.id.llCompRequestEmptyViewRetry, screen.getString(R.string.check_network));
		// The retry asks for page 1 again, which is why page 1 appears twice in the asked list.
		list.findViewById(R.id.llCompRequestEmptyViewRetry).performClick();
		pages.callback.onPageLoaded(Arrays.asList("1", "2", "3", "4", "5"), 2);
		Screens.settle(100);
		assertEquals(Arrays.asList(1, 1), pages.asked);

		// Two jumps to the fifth row; afterwards the footer shows loading and page 2 has been
		// asked for.
		list.setSelection(list.getHeaderViewsCount() + 4);
		Screens.settle(100);
		list.setSelection(list.getHeaderViewsCount() + 4);
		Screens.settle(100);
		assertShown(list, R.id.tvCompRequestFootViewLoadingTips, screen.getString(R.string.loading));
		pages.callback.onPageLoaded(null, 2);
		Screens.settle(100);
		// A failed page waits for the retry however the list moves.
		list.setSelection(list.getHeaderViewsCount() + 4);
		Screens.settle(100);
		assertShown(list, R.id.tvCompRequestFootViewRetryTips, screen.getString(R.string.check_network));
		// The moves after the failure asked for nothing, so page 2 appears only once here.
		assertEquals(Arrays.asList(1, 1, 2), pages.asked);
		// The footer retry asks for page 2 at once, with no settle in between.
		list.findViewById(R.id.tvCompRequestFootViewRetryTips).performClick();
		assertEquals(Arrays.asList(1, 1, 2, 2), pages.asked);
		// Pulled (onPulled) while page 2 is pending: page 2's late answer gives way to page 1.
		rows.refresh();
		pages.callback.onPageLoaded(Arrays.asList("6"), 2);
		pages.callback.onPageLoaded(Arrays.asList("1", "2", "3", "4", "5"), 2);
		// The refresh asked for page 1 again. Both answers went through the newest callback, and
		// afterwards the count is 5, the size of the second answer.
		assertEquals(Arrays.asList(1, 1, 2, 2, 1), pages.asked);
		assertEquals(5, rows.getCount());

		// A new adapter on the same Pages asks for page 1 again, which replaces the stored
		// callback; the empty list answers it.
		Rows none = new Rows(pages);
		list.setAdapter(none);
		pages.callback.onPageLoaded(new ArrayList(), 1);
		Screens.settle(100);
		assertShown(list, R.id.emptyViewNoData, screen.getString(R.string.no_data));
	}

	/** The view shows, has a size and holds the text. */
	private static void assertShown(View list, int id, String text) {
		View view = list.findViewById(id);
		assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
		assertTrue(Screens.visibleText(view).contains(text));
	}
}
