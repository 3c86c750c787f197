// Stand-in for the Sina Weibo share SDK's factory: sharing is not rebuilt. A request is never
// sent; it reports "cancelled" to the context when that context handles responses.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public class WeiboShareSDK {

	public static IWeiboShareAPI createWeiboAPI(final Context context, String appKey) {
		return new IWeiboShareAPI() {
			@Override
			public void registerApp() {
			}

			@Override
			public void sendRequest(SendMultiMessageToWeiboRequest request) {
				if (context instanceof IWeiboHandler.Response) {
					BaseResponse response = new BaseResponse();
					response.errCode = 1;
					((IWeiboHandler.Response) context).onResponse(response);
				}
			}
		};
	}
}
