// Stand-in for the stats SDK's agent (obfuscated name b_2; a in onPause, b in onResume): stats are
// not kept, the calls are accepted and do nothing else.
package com.c.a;

import android.content.Context;

public class b_2 {

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}
}
