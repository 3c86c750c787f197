// Stand-in for the Qiniu upload SDK's upload callback (obfuscated name d_2): a(f) on failure,
// a(written, total) for progress, a(JSONObject) on success with the stored file's "key".
package com.a.a;

import com.a.d.f;

import org.json.JSONObject;

public abstract class d_2 {

	public abstract void a(f error);

	public abstract void a(long bytesWritten, long totalSize);

	public abstract void a(JSONObject response);
}
