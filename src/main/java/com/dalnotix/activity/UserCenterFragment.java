/*
 * Builds the user-center screen: a header with avatar, nickname, an info line and a login or
 * edit-profile button, above a menu grid. onCreateView wires up the views, the grid adapter and
 * the click listeners. onResume then checks the stored session id. If one is set, it starts a
 * ProfileLoadThread whose result arrives through ProfileHandler; if not, it shows the logged-out
 * header. The helper classes read and write this fragment's package-private fields directly, so
 * those fields are shared by the UI thread and the loader thread.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.image.cache.ImageLoaderAlt;
import com.dalnotix.net.ApiClient;
import com.dalnotix.net.MenuResources;

/**
 * 用户界面主Fragment
 */
public final class UserCenterFragment extends android.support.v4.app.Fragment {
	/**
	 * context and activity are the constructor arguments. activity supplies resources, window
	 * metrics and most launches, while context is used for the settings, feedback and about
	 * screens.
	 */
	Context context;
	Activity activity;
	TextView nicknameView;
	/**
	 * nickname, avatarUrl and userInfoText start empty and are filled in by ProfileLoadThread.
	 */
	String nickname = "";
	String avatarUrl = "";
	String userInfoText = "";
	/**
	 * Labels and icons come from MenuResources, and GridAdapter pairs them by index. They must
	 * stay in the same order, and gridLabels must be at least as long as gridIcons.
	 */
	String[] gridLabels = MenuResources.menuLabels;
	TextView userInfoView;
	private GridView menuGrid;
	ImageView avatarView;
	Button loginButton;
	String sessionId;
	/**
	 * Created in onCreateView, so the ProfileLoadThread that onResume starts has a handler to post
	 * to.
	 */
	ProfileHandler profileHandler;
	ApiClient apiClient;
	ImageLoaderAlt imageLoader;
	private int[] gridIcons = MenuResources.menuIcons;
	Button editProfileButton;

	/**
	 * Keeps the context and activity the helper classes need, and builds the image loader once
	 * here rather than on every view creation.
	 */
	public UserCenterFragment(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
		// 仅在构造函数中设置ImageLoader
		this.imageLoader = new ImageLoaderAlt(this.activity);
	}

	/**
	 * 按屏幕宽度调整网格项图标和文字的尺寸
	 */
	static void resizeGridItem(UserCenterFragment fragment,
			GridViewHolder gridViewHolder) {
		DisplayMetrics metrics = new DisplayMetrics();
		fragment.activity.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		// Each icon becomes a square two-sevenths of the screen width. For example, a 720 px
		// screen gives 1440 / 7 = 205 px; multiplying before dividing keeps the integer result
		// closer to the exact 205.7.
		int metric = (metrics.widthPixels * 2) / 7;
		ViewGroup.LayoutParams params = gridViewHolder.iconView
				.getLayoutParams();
		params.height = metric;
		params.width = metric;
		gridViewHolder.iconView.setLayoutParams(params);
		ViewGroup.LayoutParams labelParams = gridViewHolder.labelView
				.getLayoutParams();
		// The label gets the same width as the icon, so its text lines up under the icon.
		labelParams.width = metric;
		gridViewHolder.iconView.setLayoutParams(params);
		gridViewHolder.labelView.setLayoutParams(labelParams);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		System.out.println("EEEEEEEEEEEE____onCreateView");
		// A fresh handler and API client are created every time the view is created, before any
		// view lookups.
		this.profileHandler = new ProfileHandler(this);
		this.apiClient = new ApiClient();
		View parentView = inflater.inflate(
				R.layout.activity_user_center, container, false);
		TextView titleView = (TextView) parentView
				.findViewById(R.id.user_center_title_text);
		titleView.setText(R.string.home_button);
		this.loginButton = (Button) parentView
				.findViewById(R.id.user_center_login_button);
		this.editProfileButton = (Button) parentView
				.findViewById(R.id.user_center_profile_pereference);
		this.loginButton.setBackgroundColor(getResources().getColor(
				R.color.user_top_background));
		this.loginButton.setText(getResources().getString(R.string.login_button));
		this.userInfoView = (TextView) parentView
				.findViewById(R.id.user_center_user_info);
		// Both header buttons are wired here, and onResume or ProfileHandler later decides which
		// one is visible.
		this.loginButton.setOnClickListener(new LoginClickListener(this));
		this.editProfileButton
				.setOnClickListener(new UserInfoAddClickListener(this));
		this.avatarView = ((ImageView) parentView
				.findViewById(R.id.user_center_avatar));
		this.nicknameView = ((TextView) parentView
				.findViewById(R.id.user_center_nickname));
		this.menuGrid = ((GridView) parentView
				.findViewById(R.id.user_center_menu_grid));
		// The adapter reads gridLabels through this fragment and inflates its cells with the
		// activity as context.
		GridAdapter adapter = new GridAdapter(this, this.gridIcons,
				this.activity);
		this.menuGrid.setAdapter(adapter);
		this.menuGrid.setOnItemClickListener(new GridItemClickListener(this));
		return parentView;
	}

	/**
	 * This and the remaining lifecycle callbacks only log their names to standard output, except
	 * onResume.
	 */
	@Override
	public final void onAttach(Activity attachedActivity) {
		super.onAttach(attachedActivity);
		System.out.println("EEEEEEEEEEEE____onAttach");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("EEEEEEEEEEEE____onCreate");
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		System.out.println("EEEEEEEEEEEE____onActivityCreated");
	}

	@Override
	public final void onStart() {
		super.onStart();
		System.out.println("EEEEEEEEEEEE____onStart");
	}

	@Override
	public final void onResume() {
		super.onResume();
		System.out.println("EEEEEEEEEEEE____onResume");
		// The session id is read again on every resume, so a login completed in another activity
		// shows up when the user returns.
		this.sessionId = android.support.v4.b.a_2.getString(this.activity,
				"session_id", "session_id");
		// An empty session id means the user is logged out.
		if (!"".equals(this.sessionId)) {
			// 进入界面时更新登录用户信息
			ProfileLoadThread thread = new ProfileLoadThread(this);
			thread.start();
		} else {
			// 未登录时显示提示信息
			String loginPrompt = this.activity.getResources()
					.getString(R.string.not_login);
			this.nicknameView.setText(loginPrompt);
			this.avatarView.setImageResource(R.drawable.user_avatar_false);
			this.editProfileButton.setVisibility(View.GONE);
			this.userInfoView.setText("");
			this.loginButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		System.out.println("EEEEEEEEEEEE____onPause");
	}

	@Override
	public final void onStop() {
		super.onStop();
		System.out.println("EEEEEEEEEEEE____onStop");
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		System.out.println("EEEEEEEEEEEE____onDestroyView");
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		System.out.println("EEEEEEEEEEEE____onDestroy");
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		System.out.println("EEEEEEEEEEEE____onDetach");
	}
}
