// Stand-in for the Sina Weibo share SDK's share response: errCode 0 done, 1 cancelled.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
	public int errCode;
}
