// Stand-in for the Sina Weibo share SDK's utility: a fresh unique id for each message.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

	public static String generateGUID() {
		return UUID.randomUUID().toString();
	}
}
