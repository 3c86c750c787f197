// Stand-in for the Qiniu upload SDK's extra upload options (obfuscated name e_2): the app sets none.
package com.a.c;

public class e_2 {
}
