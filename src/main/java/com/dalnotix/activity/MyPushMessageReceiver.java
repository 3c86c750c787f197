/*
 * Receives push-service callbacks for bind, unbind, tag set, delete and list, pass-through
 * messages and notification clicks. Each callback logs its arguments under the class-name tag and
 * then brings MainActivity forward through openMainActivity. Only bind and unbind act on their
 * result: when errorCode is 0 they pass 1 or 0 to a_2.a with "bind_flag" as both names, so the
 * later successful call of the two sets that value. The message and notification handlers parse
 * their custom content as JSON, catch and print any JSONException, and open the activity either
 * way.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends FrontiaPushMessageReceiver {

    private static String TAG = MyPushMessageReceiver.class.getSimpleName();

    /**
     * Starts MainActivity through the application context. Because that context is not an
     * activity, Android requires FLAG_ACTIVITY_NEW_TASK, and startActivity would refuse to launch
     * without it.
     */
    private static void openMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid=" + appid
                + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        // Only errorCode 0 counts as success. On any other code the flag call is skipped, but the
        // activity still opens below.
        if (errorCode == 0) {
            // 绑定成功
            android.support.v4.b.a_2.a(context, "bind_flag", "bind_flag", 1);
        }

        openMainActivity(context);
    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode + " sucessTags="
                + sucessTags + " failTags=" + failTags + " requestId="
                + requestId;
        Log.d(TAG, responseString);

        openMainActivity(context);
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode + " sucessTags="
                + sucessTags + " failTags=" + failTags + " requestId="
                + requestId;
        Log.d(TAG, responseString);
        openMainActivity(context);
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
        Log.d(TAG, responseString);
        openMainActivity(context);
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d(TAG, responseString);
        // Mirrors onBind. A successful unbind passes 0 under the same names, replacing the 1
        // written by a successful bind.
        if (errorCode == 0) {
            // 解绑定成功
            android.support.v4.b.a_2.a(context, "bind_flag", "bind_flag", 0);
        }

        openMainActivity(context);
    }

    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        Log.d(TAG, messageString);

        // TextUtils.isEmpty is true for both null and "", so no parse is attempted when the custom
        // content is absent.
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                // isNull is true both when "mykey" is missing and when it holds JSON null, so
                // getString only runs for a present, non-null value and cannot throw for a missing
                // key.
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        openMainActivity(context);
    }

    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContent) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContent;
        Log.d(TAG, notifyString);

        // "".equals(null) is false, so the null test still excludes null even though it comes
        // second. A non-empty value must be JSON with an "id" key; otherwise getString or the
        // constructor throws, and the exception is printed.
        if (!"".equals(customContent) && customContent != null) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContent);
                customJson.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the JSON parsed.
        openMainActivity(context);

    }
}
