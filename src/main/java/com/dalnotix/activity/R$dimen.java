/*
 * Gives each dimension resource a public int constant; the class holds only constants and has no
 * behavior.
 */
package com.dalnotix.activity;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131034112;
    public static final int activity_vertical_margin = 2131034113;
    public static final int feedback = 2131034116;
    public static final int index_brief = 2131034119;
    public static final int index_other = 2131034120;
    public static final int index_title = 2131034118;
    public static final int newspaper_read_all = 2131034123;
    public static final int newspaper_title = 2131034121;
    public static final int newspaper_update_detail = 2131034122;
    /**
     * song_name (2131034124, the highest here) is a different number from R$id.song_name, and
     * newspaper_title (2131034121) likewise differs from R$id.newspaper_title.
     */
    public static final int song_name = 2131034124;
    public static final int tab_d = 2131034115;
    public static final int tab_height = 2131034117;
    public static final int topname = 2131034114;
}
