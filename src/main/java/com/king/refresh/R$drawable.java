/*
 * Integer ids of three drawable resources, held as compile-time int constants.
 */
package com.king.refresh;

public final class R$drawable {
    public static final int iamge_progress = 2130837535;
    public static final int ic_launcher = 2130837536;
    public static final int ic_pulltorefresh_arrow = 2130837537;
}
