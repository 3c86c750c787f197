/*
 * Three pairs of parallel arrays, with icons matched to labels by index: three option entries, six
 * section entries and three main categories. Each pair must keep equal length and order. Several
 * slots reuse the same drawable.
 */
package com.dalnotix.net;

import com.dalnotix.R;

public final class OptionResources {
    public static int[] optionIcons = new int[]{R.drawable.tup_ico_naozhidacu, R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren};
    public static String[] optionLabels = new String[]{"清除缓存", "设置字体大小", "版本更新"};
    public static int[] sectionIcons = new int[]{R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren};
    public static String[] sectionNames = new String[]{"故事", "儿歌", "动画", "童书", "万花筒小报", "儿童幽默馆"};
    public static int[] mainCategoryIcons = new int[]{R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren, R.drawable.tdown_ico_zhenren};
    public static String[] mainCategoryNames = new String[]{"故事", "儿歌", "动画"};
}
