/*
 * Registration screen. onCreate inflates the regist layout, finds the username, password,
 * birthday, gender and avatar views, and attaches separate listener objects to the avatar, the
 * birthday button and the gender group, each built with this activity. Most fields are
 * package-private, so other classes in the package, such as those listeners and RegistTask, can
 * reach them directly. Each press of the register button starts a new RegistTask.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

public class RegistActivity extends Activity {
	private TextView titleView;
	private ImageView avatarView;
	Button birthdayButton;
	EditText passwordEdit;
	EditText usernameEdit;
	String gender;
	private RadioGroup genderGroup;
	android.support.v4.content.LocalBroadcastManager broadcastManager;
	/**
	 * Starts as "" rather than null, while the button shows a placeholder label set in onCreate.
	 */
	String birthday = "";
	BirthdayAdapter birthdayAdapter;
	static String savedValue;

	/**
	 *去注册按钮
	 */
	public void clickRegist(View v) {
		// A fresh RegistTask is created and started on every click, with this activity passed in.
		new RegistTask(this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regist);
		birthdayButton = (Button) findViewById(R.id.regist_edit_birthday);
		birthdayButton.setText("宝贝生日");
		birthdayAdapter = new BirthdayAdapter(this);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.regist);
		usernameEdit = (EditText) findViewById(R.id.regist_edit_username);
		passwordEdit = (EditText) findViewById(R.id.login_edit_userpassword);
		genderGroup = (RadioGroup) findViewById(R.id.login_edit_gender);
		broadcastManager=android.support.v4.content.LocalBroadcastManager.getInstance(this);
		avatarView = (ImageView) findViewById(R.id.regist_edit_avatar);
		// 为头像绑定事件
		avatarView.setOnClickListener(new AvatarClickListener(this));
		birthdayButton.setOnClickListener(new BirthdayClickListener(this));
		genderGroup
				.setOnCheckedChangeListener(new GenderCheckListener(this));
	}


}
