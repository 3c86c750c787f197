/*
 * Applies the profile that UserInfoLoadThread stored on the activity to its views on message 1.
 * Message 0 changes nothing.
 */
package com.dalnotix.activity;

import android.os.Handler;
import android.os.Message;

final class UserInfoHandler extends Handler {
	private UserInfoAddActivity activity;

	UserInfoHandler(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case 1:
			// The avatar is loaded only when the URL is non-empty, so an empty value keeps the
			// current image.
			if(!"".equals(activity.avatar)){
				activity.imageLoader.displayImage(activity.avatar, activity.avatarView, false);
			}
			activity.cityView.setText(activity.nickname);//用户名
			activity.birthdayView.setText(activity.identity);//身份
			activity.genderView.setText(activity.sex);//性别
			activity.nicknameView.setText(activity.birth);//生日
			break;
		case 0:
			break;
		}
	}
}
