package com.dalnotix.net;

import com.dalnotix.R;
import com.dalnotix.activity.ChildrenHumorActivity;
import com.dalnotix.activity.CommunityActivity;
import com.dalnotix.activity.NewspaperActivity;

/**
 * Icons, names and screens pair by index, so the arrays must keep the same length and order.
 */
public final class SectionResources {
    public static int[] iconIds = new int[]{
            R.drawable.tup_ico_naozhidacu,
            R.drawable.tdown_ico_zhenren,
            R.drawable.tdown_ico_meimeig,
            R.drawable.tdown_ico_baojinanq
    };
    public static String[] sectionNames = new String[]{
            "万花筒小报",
            "儿童幽默馆",
            "美妈微社区",
            "潮童微商城"
    };
    /** CommunityActivity shows the forum or the shop by the name it is given. */
    public static Class[] sectionScreens = new Class[]{
            NewspaperActivity.class,
            ChildrenHumorActivity.class,
            CommunityActivity.class,
            CommunityActivity.class
    };
}
