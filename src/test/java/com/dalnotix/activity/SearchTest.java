/*
 * Robolectric tests of search. Opening SearchActivity loads the hot words. Tapping a word copies
 * it into the box, and the search button then starts SearchResultActivity. The results are read by
 * row titles, and a row opens DetailActivity. A box holding only spaces shows a toast and starts
 * no screen.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search, opened as the home tab's search button opens it: hot words, title search, a result's detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Rule
	public Backend backend = new Backend();

	private SearchActivity open() throws InterruptedException {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		// The hot words come from the server, so they are read only after settling.
		Screens.settle(1000);
		return search;
	}

	@Test
	public void aHotWordSearchListsTheTitlesHoldingItAndOpensOne() throws Exception {
		// The first story has no cover.
		backend.server.data.get("story").get(0).put("thumb", "");
		SearchActivity search = open();
		AdapterView<?> hotWords = (AdapterView<?>) search.findViewById(R.id.search_GridView);
		// The words show in the server's order, in a grid.
		assertEquals("[小熊, 兔子, 儿歌, 恐龙, 天鹅]", Screens.visibleText(hotWords).toString());
		hotWords.performItemClick(hotWords.getChildAt(0), 0, 0);
		// Tapping a word only fills the box; the search itself starts with the button.
		assertEquals("小熊", search.searchText.getText().toString());

		search.findViewById(R.id.go_search).performClick();
		SearchResultActivity results = (SearchResultActivity) Screens.next(search);
		Screens.settle(1500);
		AdapterView<?> list = (AdapterView<?>) results.findViewById(R.id.listView);
		List<View> rows = new ArrayList<>();
		List<String> titles = new ArrayList<>();
		// Children without an article_title are skipped, so extra rows such as headers never reach
		// the titles or the click.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.article_title);
			if (title != null) {
				rows.add(list.getChildAt(i));
				titles.add(title.getText().toString());
			}
		}
		assertEquals("[小熊过河, 小熊请客]", titles.toString());
		assertEquals(View.VISIBLE, Screens.reused((ListView) list, 0, 1).findViewById(R.id.article_pics).getVisibility());

		View second = rows.get(1);
		// The position comes from getPositionForView because header rows shift child indexes away
		// from adapter positions.
		list.performItemClick(second, list.getPositionForView(second), 0);
		DetailActivity detail = (DetailActivity) Screens.next(results);
		Screens.settle(1500);
		assertEquals("小熊请客", ((TextView) detail.findViewById(R.id.title)).getText().toString());

		results.findViewById(R.id.back_button).performClick();
		assertTrue(results.isFinishing());
	}

	@Test
	public void anEmptyBoxAsksForAWord() throws Exception {
		SearchActivity search = open();
		// Spaces alone count as empty.
		search.searchText.setText("  ");
		search.findViewById(R.id.go_search).performClick();
		assertEquals(search.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
		// next returns null here because no activity was started.
		assertNull(Screens.next(search));
	}
}
