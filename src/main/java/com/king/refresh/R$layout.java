/*
 * Integer ids of four layout resources; as static final ints, javac copies them into each user.
 */
package com.king.refresh;

public final class R$layout {
    public static final int unit_listview_empty_view = 2130903114;
    public static final int unit_listview_foot_view = 2130903115;
    public static final int util_image_refresh_header = 2130903117;
    public static final int util_refresh_header = 2130903118;
}
