/*
 * Holds no state; the activity passed to the constructor is dropped.
 */
package com.dalnotix.activity;

/**
 * ShareInitListener: made with the Tencent Weibo share screen; nothing registers it.
 */
final class ShareInitListener {

	ShareInitListener(ShareToTencentWeiBoActivity activity) {}
}
