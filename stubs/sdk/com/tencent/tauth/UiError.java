// Stand-in for the QQ open SDK's error report.
package com.tencent.tauth;

public class UiError {
	public int errorCode;
	public String errorMessage;
}
