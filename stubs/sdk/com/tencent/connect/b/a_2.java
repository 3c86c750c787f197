// Stand-in for the QQ open SDK's share object (obfuscated name a_2), made from the account token.
package com.tencent.connect.b;

import android.content.Context;

import com.tencent.connect.a.q;

public class a_2 {

	public a_2(Context context, q.Token token) {
	}
}
