// Stand-in for the Qiniu upload SDK's error (obfuscated name f), handed to the upload callback
// when an upload fails.
package com.a.d;

public class f extends Exception {

	public f(Throwable cause) {
		super(cause);
	}
}
