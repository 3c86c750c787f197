/*
 * Five menu icons and five labels, matched by index; both arrays must keep the same length and
 * order.
 */
package com.dalnotix.net;

import com.dalnotix.R;

public final class MenuResources {
    public static int[] menuIcons = new int[]{R.drawable.homepage_menu_download, R.drawable.homepage_menu_collected, R.drawable.homepage_menu_setting, R.drawable.homepage_menu_comment, R.drawable.homepage_menu_about};
    public static String[] menuLabels = new String[]{"下载", "收藏", "设置", "反馈", "关于"};
}
