// Stand-in for the Sina Weibo share SDK's message container.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public WebpageObject mediaObject;
}
