// Stand-in for the Baidu Frontia push SDK's receiver base: no push service runs here, so only a
// broadcast sent on this machine reaches it. It hands each broadcast to the subclass's callback:
// action ...MESSAGE to onMessage, ...notification.CLICK to onNotificationClicked, and ...RECEIVE
// (the result of a service call, named by the "method" extra) to onBind, onUnbind, onSetTags,
// onDelTags or onListTags.
package com.baidu.frontia.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class FrontiaPushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = String.valueOf(intent.getAction());
		if (action.endsWith(".MESSAGE")) {
			onMessage(context, intent.getStringExtra("message"), intent.getStringExtra("custom_content"));
		} else if (action.endsWith(".notification.CLICK")) {
			onNotificationClicked(context, intent.getStringExtra("title"), intent.getStringExtra("description"),
					intent.getStringExtra("custom_content"));
		} else if (action.endsWith(".RECEIVE")) {
			String method = String.valueOf(intent.getStringExtra("method"));
			int errorCode = intent.getIntExtra("error_code", 0);
			String requestId = intent.getStringExtra("request_id");
			if (method.equals("bind"))
				onBind(context, errorCode, intent.getStringExtra("app_id"), intent.getStringExtra("user_id"),
						intent.getStringExtra("channel_id"), requestId);
			else if (method.equals("unbind"))
				onUnbind(context, errorCode, requestId);
			else if (method.equals("set_tags"))
				onSetTags(context, errorCode, intent.getStringArrayListExtra("success_tags"),
						intent.getStringArrayListExtra("fail_tags"), requestId);
			else if (method.equals("del_tags"))
				onDelTags(context, errorCode, intent.getStringArrayListExtra("success_tags"),
						intent.getStringArrayListExtra("fail_tags"), requestId);
			else if (method.equals("list_tags"))
				onListTags(context, errorCode, intent.getStringArrayListExtra("tags"), requestId);
		}
	}

	public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId,
			String requestId);

	public abstract void onUnbind(Context context, int errorCode, String requestId);

	public abstract void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
			String requestId);

	public abstract void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
			String requestId);

	public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

	public abstract void onMessage(Context context, String message, String customContentString);

	public abstract void onNotificationClicked(Context context, String title, String description,
			String customContentString);
}
