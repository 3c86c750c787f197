/*
 * Static helpers that let tests drive Robolectric screens. settle and until advance the main
 * looper in 100 ms steps while giving background threads real time. next turns the last started
 * intent into a running activity. reused binds two rows through one recycled view. visibleText
 * walks the view tree for the text a user would see.
 */
package com.dalnotix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers for driving the app's screens in tests: follow intents, settle, read what shows. */
public final class Screens {
	private Screens() {}

	/** Runs the main looper and lets background threads finish, for up to the given time. */
	public static void settle(long millis) throws InterruptedException {
		// Each round moves the looper clock 100 ms and sleeps 20 ms of real time, so settle(3000)
		// is 30 rounds, about 600 ms of wall time.
		for (long t = 0; t < millis; t += 100) {
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/**
	 * Runs the main looper until the condition holds, as background work takes its time (up to
	 * 15 s), then a little more for what follows it; tells whether it holds.
	 */
	public static boolean until(BooleanSupplier done) throws InterruptedException {
		// The 15 s limit is wall time, not looper time, and the condition is checked before each
		// round.
		for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
			settle(100);
		}
		// One more round after the condition holds, so the work it triggers can run.
		settle(100);
		// false means the time limit passed first; callers that ignore the result rely on their
		// own asserts afterwards.
		return done.getAsBoolean();
	}

	/** Starts the activity the given one started last, as Android would. */
	public static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
		// null when nothing was started since the last call, which ends loops such as the one in
		// StartApp.
		if (intent == null) {
			return null;
		}
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume with the intent, so its extras reach the new screen.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** As a list reuses a row: binds item from (after the headers), then item to in the same row view. */
	public static View reused(ListView list, int from, int to) {
		ListAdapter adapter = list.getAdapter();
		int h = list.getHeaderViewsCount();
		// The first view is passed as convertView for the second, as a recycling list would do; h
		// shifts both indexes past the headers.
		return adapter.getView(h + to, adapter.getView(h + from, null, list), list);
	}

	/** The text of every TextView that is on screen, in view order. */
	public static List<String> visibleText(View root) {
		List<String> texts = new ArrayList<>();
		collect(root, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// A hidden or off-screen view ends the walk for its whole subtree, and TextViews with
		// empty text are skipped.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
