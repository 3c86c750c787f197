package com.dalnotix.net;

import com.dalnotix.R;

/**
 * Icons and names pair by index, so both arrays must keep the same length and order.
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
}
