/*
 * Runs the app twice in one test, and the second launch sees whatever the first stored. Each
 * launch builds the splash screen, then keeps starting whatever the current screen last started
 * until nothing new comes. Between steps it settles the looper so timers and network calls can
 * finish. Intro pages are drawn one by one and then skipped; every other screen is drawn to a PNG
 * and its visible text printed.
 */
package com.dalnotix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalnotix.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host here, Robolectric: `mvn -q test -Dtest=StartApp` (the README's start
 * command; a plain `mvn test` skips it). With the stand-in backend running, it launches
 * SplashActivity as Android would, follows every screen the app opens by itself, writes a PNG of
 * each to target/screenshots/ and prints the text it shows. The first launch goes through the
 * intro pages, a later one straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Rule
	public Backend backend = new Backend();
	/**
	 * Counts screenshots across both launches, so the file names sort in the order the screens
	 * were shown.
	 */
	private int shot;

	@Test
	public void start() throws Exception {
		for (String launch : new String[] {"first launch", "later launch"}) {
			System.out.println("== " + launch);
			Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
			show(activity);
			// Gives the splash screen 3 s of looper time to start its next screen.
			Screens.settle(3000);
			while ((activity = Screens.next(activity)) != null) {
				Screens.settle(2000);
				ViewPager intro = (ViewPager) activity.findViewById(com.dalnotix.R.id.guidePages);
				if (intro != null) {
					for (int page = 0; page < 3; page++) {
						// Three successive pages starting from 300, each drawn after settling.
						intro.setCurrentItem(300 + page, false);
						Screens.settle(300);
						show(activity);
					}
					activity.findViewById(com.dalnotix.R.id.skipButton).performClick();
					// The screen that the skip button started is picked up by the next round of
					// the loop.
					continue;
				}
				show(activity);
			}
		}
	}

	private void show(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		// Uses the decor view's laid-out size; the native graphics mode makes the drawing produce
		// real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshots/" + (shot++) + "-" + activity.getClass().getSimpleName() + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getClass().getSimpleName() + " -> " + file + "\n  shows: "
				+ Screens.visibleText(root));
	}
}
