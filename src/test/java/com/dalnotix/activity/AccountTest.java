/*
 * Robolectric tests of the account screens against the test backend. Each test builds screens,
 * types into their fields and clicks, then waits through Screens until a toast, a finishing screen
 * or a change in the server's state shows the answer. Results are read from three places: toasts
 * and visible text, the one-key preference files that hold the session and the avatar, and the
 * server's sessions, user rows, files and feedback lists. Logged-in tests reach the user centre
 * through the main screen's fourth tab and its login button, then pause and resume the main screen
 * so the centre shows the new state.
 */
package com.dalnotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotix.Backend;
import com.dalnotix.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

/** The account: log in, register, the user centre, the profile editor, log out, feedback, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Rule
	public Backend backend = new Backend();

	/**
	 * Uses the list's own toString, as "[a, b, c]", so tests can match a prefix of the visible
	 * texts.
	 */
	private static String visible(View root) {
		return Screens.visibleText(root).toString();
	}

	private static String prefs(Activity a, String name) {
		// Each preference file keeps its value under a key of the same name; an absent value reads
		// as empty.
		return a.getSharedPreferences(name, 0).getString(name, "");
	}


	/** Clicks and waits for the screen's answer: a toast or its closing. */
	static void clickAndAwait(Activity screen, int button) throws InterruptedException {
		// The count is taken before the click so that only a new toast ends the wait. The wait
		// also ends after 15 s, and callers find out from their asserts.
		int toasts = ShadowToast.shownToastCount();
		screen.findViewById(button).performClick();
		Screens.until(() -> screen.isFinishing() || ShadowToast.shownToastCount() > toasts);
	}

	private static void logIn(LoginKaLeiDoScopeActivity login, String account, String password) throws Exception {
		((EditText) login.findViewById(R.id.et_account)).setText(account);
		((EditText) login.findViewById(R.id.et_password)).setText(password);
		clickAndAwait(login, R.id.login_bt);
	}

	@Test
	public void wrongPasswordIsRefusedThenTheRightOneStartsASession() throws Exception {
		LoginKaLeiDoScopeActivity login = Robolectric.buildActivity(LoginKaLeiDoScopeActivity.class).setup().get();
		logIn(login, "xiaoming", "000000");
		// A refused login shows the server's answer, keeps the screen open and stores no session.
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		assertEquals("", prefs(login, "session_id"));

		logIn(login, "xiaoming", "123456");
		assertTrue(login.isFinishing());
		// The stored session id must be one that the server issued for this account.
		assertEquals("xiaoming", backend.server.sessions.get(prefs(login, "session_id")));
		// The next login screen offers the account last logged in.
		login = Robolectric.buildActivity(LoginKaLeiDoScopeActivity.class).setup().get();
		assertEquals("xiaoming", ((EditText) login.findViewById(R.id.et_account)).getText().toString());
	}

	@Test
	public void registeringFillsTheLoginFormAndATakenNameIsRefused() throws Exception {
		LoginKaLeiDoScopeActivity login = Robolectric.buildActivity(LoginKaLeiDoScopeActivity.class).setup().get();
		login.findViewById(R.id.regist_go).performClick();
		RegistActivity regist = (RegistActivity) Screens.next(login);
		((EditText) regist.findViewById(R.id.regist_edit_username)).setText("xiaoming");
		((EditText) regist.findViewById(R.id.login_edit_userpassword)).setText("888888");
		regist.findViewById(R.id.regist_gender_girl).performClick();
		regist.findViewById(R.id.regist_edit_birthday).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based here, so 2 is March and the field shows 2013-03-09.
		picker.updateDate(2013, 2, 9);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.settle(100);
		assertEquals("2013-03-09", ((TextView) regist.findViewById(R.id.regist_edit_birthday)).getText().toString());
		clickAndAwait(regist, R.id.regist_go);
		// The name already exists on the server, so the form stays open.
		assertEquals("用户名已被注册", ShadowToast.getTextOfLatestToast());
		assertFalse(regist.isFinishing());

		((EditText) regist.findViewById(R.id.regist_edit_username)).setText("xiaohua");
		clickAndAwait(regist, R.id.regist_go);
		assertTrue(regist.isFinishing());
		// The test expects the new account as the third row of the server's user table, with the
		// chosen gender stored as G.
		Map<String, String> user = backend.server.data.get("user").get(2);
		assertEquals("xiaohua 888888 G 2013-03-09", user.get("account") + " " + user.get("password") + " " + user.get("sex") + " " + user.get("birth"));
		// Nothing is typed here, so this login works only because registering filled in the new
		// account and password.
		clickAndAwait(login, R.id.login_bt);
		assertTrue(login.isFinishing());
		assertEquals("xiaohua", backend.server.sessions.get(prefs(login, "session_id")));
	}

	/** The main screen on the user centre tab, logged in through its login button. */
	private static ActivityController<MainActivity> loggedInUserCentre() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.tabButtonFour.performClick();
		Screens.settle(100);
		main.findViewById(R.id.user_center_login_button).performClick();
		logIn((LoginKaLeiDoScopeActivity) Screens.next(main), "xiaoming", "123456");
		// Pausing and resuming makes the user centre reload after the login screen closes.
		controller.pause().resume();
		Screens.until(() -> main.findViewById(R.id.user_center_profile_pereference).isShown());
		return controller;
	}

	private static View userCentre(MainActivity main) {
		// The grid's parent holds the whole user centre, so its text starts with the title.
		return (View) main.findViewById(R.id.user_center_menu_grid).getParent();
	}

	private static Activity openFromGrid(MainActivity main, int position) throws Exception {
		GridView grid = (GridView) main.findViewById(R.id.user_center_menu_grid);
		// The position doubles as the item id.
		grid.performItemClick(grid.getChildAt(position), position, position);
		return Screens.next(main);
	}

	@Test
	public void theUserCentreShowsTheProfileAndTheEditorSavesIt() throws Exception {
		ActivityController<MainActivity> controller = loggedInUserCentre();
		MainActivity main = controller.get();
		// Whole years from the stored birthday to today, the age the centre shows.
		int age = LocalDate.parse("2012-05-01").until(LocalDate.now()).getYears();
		assertTrue(visible(userCentre(main)).startsWith("[个人中心, 昵称：小明, 小王子  " + age + "岁, 编辑资料, 下载"));

		main.findViewById(R.id.user_center_profile_pereference).performClick();
		UserInfoAddActivity editor = (UserInfoAddActivity) Screens.next(main);
		// The editor fills its fields asynchronously; a non-empty city field means they are
		// loaded.
		Screens.until(() -> editor.cityView.length() > 0);
		assertEquals("[个人资料, 头像, 昵称, 小明, 家长身份, 爸爸, 宝宝性别, 小王子, 宝宝生日, 2012-05-01, 保存]",
				visible(editor.getWindow().getDecorView()));
		editor.findViewById(R.id.nickname_layout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's edit field belongs to the editor, so the new name is set there before
		// confirming.
		editor.nicknameEdit.setText("小明明");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		editor.findViewById(R.id.avatar_layout).performClick();
		// The first choice of the avatar dialog asks for a picture from a GET_CONTENT picker.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// A picker answer without the picture changes nothing.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent());
		Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		// A 200 px bitmap in the data extra is the picker answer that takes effect.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);
		// The picked picture is uploaded before saving, so the save can send its address.
		Screens.until(() -> !backend.server.files.isEmpty());
		clickAndAwait(editor, R.id.btn_save);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
		// The server keeps the new name and the uploaded picture, and the user centre shows both.
		Map<String, String> user = backend.server.data.get("user").get(0);
		// The server row stores the avatar with {server} in front, while the preference read later
		// holds the server's real url.
		assertEquals("小明明 {server}/files/" + UserInfoAddActivity.imageFileName, user.get("uname") + " " + user.get("avatar"));
		controller.pause().resume();
		Screens.until(() -> visible(userCentre(main)).contains("昵称：小明明"));
		assertEquals(backend.server.url() + "/files/" + UserInfoAddActivity.imageFileName, prefs(main, "headimguel"));
		ImageView avatar = (ImageView) main.findViewById(R.id.user_center_avatar);
		// The picked 200 px picture (the loader halves it), in place of the account's 1 px one.
		Screens.until(() -> avatar.getDrawable().getIntrinsicWidth() == 100);
		assertEquals(100, avatar.getDrawable().getIntrinsicHeight());
	}

	@Test
	public void theGridOpensItsFiveScreens() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.tabButtonFour.performClick();
		Screens.settle(100);
		// Logged out, the centre shows the login prompt before the grid's labels.
		assertTrue(visible(userCentre(main)).startsWith("[个人中心, 未登录, 登录, 下载, 收藏, 设置"));
		Class<?>[] screens = {DownLoadAllActivity.class, CollectionAllActivity.class, SettingActivity.class, FeedBackActivity.class};
		for (int i = 0; i < screens.length; i++) {
			// Grid positions 0 to 3 open these screens in order.
			assertEquals(screens[i], openFromGrid(main, i).getClass());
		}
		Activity about = openFromGrid(main, 4);
		// Position 4 opens the about screen, recognised by its title and its version line.
		assertEquals("关于", ((TextView) about.findViewById(R.id.titleView)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.versionView)).getText().toString().startsWith("当前版本：V"));
	}

	@Test
	public void logoutInTheSettingsReturnsTheUserCentreToLoggedOut() throws Exception {
		ActivityController<MainActivity> controller = loggedInUserCentre();
		MainActivity main = controller.get();
		SettingActivity settings = (SettingActivity) openFromGrid(main, 2);
		Button button = (Button) settings.findViewById(R.id.logoutButton);
		assertEquals("退出登录", button.getText().toString());
		button.performClick();
		// Logging out ends the session on the server, and the wait is on that.
		Screens.until(() -> backend.server.sessions.isEmpty());
		// Both preferences must be empty, so their joined text is empty.
		assertEquals("", prefs(settings, "session_id") + prefs(settings, "headimguel"));
		assertEquals("登录", button.getText().toString());
		controller.pause().resume();
		assertTrue(visible(userCentre(main)).startsWith("[个人中心, 未登录, 登录, 下载"));
		// Logged out, the button opens the login.
		button.performClick();
		// The same button now starts the login, and the settings screen closes behind it.
		assertTrue(Screens.next(settings) instanceof LoginKaLeiDoScopeActivity);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void feedbackNeedsAContactAndReachesTheServer() throws Exception {
		FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		feedback.findViewById(R.id.confirm).performClick();
		// Without a contact nothing is sent and the screen stays open.
		assertEquals("请输入有效的联系方式", ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
		((EditText) feedback.findViewById(R.id.contact)).setText("qq 12345");
		((EditText) feedback.findViewById(R.id.content)).setText("故事很好听 & 多一些");
		feedback.findViewById(R.id.confirm).performClick();
		Screens.until(() -> !backend.server.feedback.isEmpty());
		assertTrue(feedback.isFinishing());
		// The content, & included, and the contact reach the server unchanged as separate fields.
		assertEquals("故事很好听 & 多一些|qq 12345", backend.server.feedback.get(0).get("feed_txt") + "|" + backend.server.feedback.get(0).get("feed_contact"));
	}

	@Test
	public void theWebSignUpPageFollowsItsFlag() throws Exception {
		Activity page = Robolectric.buildActivity(QQorSinaResgisterActivity.class,
				new Intent().putExtra("flag", "QQ")).setup().get();
		// The flag picks both the title and the sign-up page that the web view loads.
		assertEquals("QQ注册", ((TextView) page.findViewById(R.id.titleText)).getText().toString());
		assertEquals("http://zc.qq.com/phone/index.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		page.findViewById(R.id.backView).performClick();
		assertTrue(page.isFinishing());
	}
}
