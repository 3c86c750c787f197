package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalnotix.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabsTest {

	public static class Host extends FragmentActivity {
	}

	/** Fragment 0 shows at once; checking tab 1 adds and shows fragment 1 and hides fragment 0. */
	@Test
	public void switcherShowsTheCheckedTabsFragment() {
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		LinearLayout root = new LinearLayout(host);
		RadioGroup group = new RadioGroup(host);
		RadioButton second = new RadioButton(host);
		group.addView(new RadioButton(host));
		group.addView(second);
		second.setId(View.generateViewId());
		FrameLayout content = new FrameLayout(host);
		content.setId(R.id.tab_content);
		root.addView(group);
		root.addView(content);
		host.setContentView(root);
		// The track name as ListItemClickListener saves it.
		android.support.v4.b.a_2.a(host, "music", "music_name", "Twinkle");
		MusicNowPlayingFragment first = new MusicNowPlayingFragment(host);
		MusicNowPlayingFragment other = new MusicNowPlayingFragment(host);

		new FragmentTabSwitcher(host, Arrays.asList(first, other), R.id.tab_content, group);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(first.isAdded());
		assertEquals(content, first.getView().getParent());
		assertEquals("Twinkle", MusicNowPlayingFragment.nameView.getText().toString());
		assertFalse(other.isAdded());

		group.check(second.getId());
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(other.isAdded());
		assertTrue(first.isHidden());
		assertFalse(other.isHidden());
	}
}
