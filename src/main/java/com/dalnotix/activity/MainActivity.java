/*
 * Builds the main screen: four fragments go to a FragmentTabSwitcher that shows the checked one in
 * tab_content, a TabStyleUpdater swaps icons and text colours on each change, and the song button
 * opens the player through MusicOpenListener. At start a VersionCheckThread fetches the version
 * answer, and showUpdateDialog offers the update with its two buttons.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: four tabs (home, categories, songs, the user centre) switched into tab_content.
 */
public class MainActivity extends FragmentActivity {

	RadioButton tabButtonOne;
	RadioButton tabButtonTwo;
	RadioButton tabButtonThree;
	RadioButton tabButtonFour;
	/** The version answer that VersionCheckThread fetched. */
	String versionAnswer;
	/**
	 * Set before VersionCheckThread starts, so the field is ready when the thread reaches it.
	 */
	Handler versionHandler;
	/** The update's download link from the version answer of either check; DownloadService fetches it. */
	static String updateUrl;
	MyApp app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The tabs' fragments are made anew below, so none is restored from a saved state beside them.
		super.onCreate(null);
		setContentView(R.layout.main);
		this.app = (MyApp) getApplication();
		this.tabButtonOne = (RadioButton) findViewById(R.id.tab_home);
		this.tabButtonTwo = (RadioButton) findViewById(R.id.tab_category);
		this.tabButtonThree = (RadioButton) findViewById(R.id.tab_music);
		this.tabButtonFour = (RadioButton) findViewById(R.id.tab_user);

		List fragments = new ArrayList();
		fragments.add(new HomeFragment(this, this));
		fragments.add(new HomeFragment2());
		// The song tab opens the player; its slot holds no view.
		fragments.add(new Fragment());
		fragments.add(new UserCenterFragment(this, this));
		FragmentTabSwitcher switcher = new FragmentTabSwitcher(this, fragments, R.id.tab_content,
				(RadioGroup) findViewById(R.id.tabs_rg));
		Resources res = getResources();
		switcher.setOnTabChangeListener(new TabStyleUpdater(this,
				res.getDrawable(R.drawable.tab_home_selected),
				res.getColor(R.color.main_page_tab_text_pressed_color),
				res.getDrawable(R.drawable.tab_category_idle),
				res.getColor(R.color.main_page_tab_text_color),
				res.getDrawable(R.drawable.tab_music_idle),
				res.getDrawable(R.drawable.tab_user_idle),
				res.getDrawable(R.drawable.tab_home_idle),
				res.getDrawable(R.drawable.tab_category_selected),
				res.getDrawable(R.drawable.tab_music_selected),
				res.getDrawable(R.drawable.tab_user_selected)));
		// The change listener has not run yet, so the first tab's pressed text colour is set by
		// hand to match its selected icon.
		this.tabButtonOne.setTextColor(res.getColor(R.color.main_page_tab_text_pressed_color));
		this.tabButtonThree.setOnClickListener(new MusicOpenListener(this));
		// Created before the check thread starts, keeping versionHandler set for anything that
		// thread posts.
		this.versionHandler = new VersionCheckHandler(this);
		new VersionCheckThread(this).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never leaves directly: the key is consumed here and the dialog's three buttons
		// choose exit, minimize or nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("退出").setMessage("确定要退出万花筒故事吗？")
					.setPositiveButton("退出", new ExitConfirmListener(this))
					.setNeutralButton("最小化", new MinimizeListener(this))
					.setNegativeButton("取消", new CancelDialogListener(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Static and given the activity; the positive button hands off to
	 * NotificationSettingsListener, the negative one to NoOpDialogListener.
	 */
	static void showUpdateDialog(MainActivity activity) {
		new AlertDialog.Builder(activity).setTitle("版本更新").setMessage("发现新版本，是否现在更新？")
				.setPositiveButton("更新", new NotificationSettingsListener(activity))
				.setNegativeButton("以后再说", new NoOpDialogListener(activity)).show();
	}
}
