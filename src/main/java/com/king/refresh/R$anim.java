/*
 * Integer ids of the two animation resources, as compile-time constants.
 */
package com.king.refresh;

public final class R$anim {
    public static final int refresh_arrow_down = 2130968582;
    public static final int refresh_arrow_up = 2130968583;
}
