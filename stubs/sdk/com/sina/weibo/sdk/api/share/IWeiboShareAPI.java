// Stand-in for the Sina Weibo share SDK's API object.
package com.sina.weibo.sdk.api.share;

public interface IWeiboShareAPI {

	void registerApp();

	void sendRequest(SendMultiMessageToWeiboRequest request);
}
