/*
 * Gives each color resource a public int constant; the class holds only constants and has no
 * behavior.
 */
package com.dalnotix.activity;

public final class R$color {
    /**
     * The 15 values fill 2131296256 to 2131296270, but not in name order: white has the lowest and
     * listselected_bg the highest.
     */
    public static final int black = 2131296259;
    public static final int font_div = 2131296268;
    public static final int listselected_bg = 2131296270;
    public static final int login_bg = 2131296267;
    public static final int loginout_bg = 2131296266;
    public static final int newspaper_bg = 2131296269;
    public static final int one_line = 2131296262;
    public static final int storyPageBack = 2131296265;
    public static final int tab_bg = 2131296260;
    public static final int tab_focus_bg = 2131296261;
    public static final int tab_selected_bg = 2131296257;
    public static final int three_line = 2131296264;
    public static final int top_bg = 2131296258;
    public static final int two_line = 2131296263;
    public static final int white = 2131296256;
}
