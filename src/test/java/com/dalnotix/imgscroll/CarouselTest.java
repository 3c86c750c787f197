/*
 * Builds the banner carousel from three blank images and stops its timer at once. The test then
 * runs one AutoScrollTask by hand, so the page moves only when the test says. Before that tick it
 * checks the endless page count, the start page, the three dots and the installed scroller. After
 * it, the page is one on, the second image is attached and the focused dot has moved from the
 * first dot to the second.
 */
package com.dalnotix.imgscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnotix.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {

	/** The banner carousel as DataLoadHandler sets it up, then one tick of its auto-scroll timer. */
	@Test
	public void carouselStartsMidRangeOnFirstImageAndAdvancesTheDots() throws Exception {
		// setup() takes the activity through create, start and resume, so it can take a content
		// view.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		ImgScroll scroll = new ImgScroll(activity, null);
		LinearLayout dots = new LinearLayout(activity);
		// -1 is MATCH_PARENT for the width; the height is a fixed 260 px.
		root.addView(scroll, new LinearLayout.LayoutParams(-1, 260));
		root.addView(dots);
		activity.setContentView(root);
		List<View> images = new ArrayList<View>();
		for (int i = 0; i < 3; i++) {
			images.add(new ImageView(activity));
		}

		scroll.setupCarousel(activity, images, 2000, dots, R.layout.img_scroll_item,
				R.id.dotItem, R.drawable.dot_focused, R.drawable.dot_normal);
		scroll.stopAutoScroll();

		assertEquals(Integer.MAX_VALUE, scroll.getAdapter().getCount());
		// The start is the middle of the range rounded down to a multiple of 3: MAX_VALUE / 2 is
		// 1073741823, which is 3 × 357913941, so the remainder is 0 and start is 1073741823.
		int start = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % 3;
		assertEquals(start, scroll.getCurrentItem());
		assertEquals(3, dots.getChildCount());
		// The 700 ms scroller is installed in the pager.
		Field scroller = ViewPager.class.getDeclaredField("mScroller");
		// mScroller is private in ViewPager, so it must be made accessible before it is read.
		scroller.setAccessible(true);
		assertTrue(scroller.get(scroll) instanceof ViewPagerScroller);

		// Runs a single tick on the test thread, in place of the stopped timer.
		new AutoScrollTask(scroll).run();

		assertEquals(start + 1, scroll.getCurrentItem());
		assertEquals(dot(activity, R.drawable.dot_normal), dot(dots, 0));
		assertEquals(dot(activity, R.drawable.dot_focused), dot(dots, 1));
		// Guards the two checks above: if both resources shared one constant state, those checks
		// would pass whatever the dots showed.
		assertNotEquals(dot(dots, 0), dot(dots, 1));
		// The page shown is the second image, attached to the pager.
		assertEquals(scroll, images.get(1).getParent());
	}

	private static Object dot(LinearLayout dots, int i) {
		// Drawables are compared by constant state, since each load makes a new Drawable object.
		return dots.getChildAt(i).findViewById(R.id.ad_item_v).getBackground().getConstantState();
	}

	private static Object dot(Activity activity, int drawable) {
		return activity.getResources().getDrawable(drawable).getConstantState();
	}
}
