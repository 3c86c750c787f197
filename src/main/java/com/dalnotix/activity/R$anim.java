/*
 * Gives each animation resource a public int constant so code can name an animation instead of
 * writing its number; the class holds only constants and has no behavior.
 */
package com.dalnotix.activity;

public final class R$anim {
    /**
     * Values rise one apart from 2130968576 to 2130968589 in the listed name order, so the 14
     * names map to 14 different numbers.
     */
    public static final int activity_open_up_in = 2130968576;
    public static final int activity_open_up_out = 2130968577;
    public static final int in_from_down = 2130968578;
    public static final int in_from_top = 2130968579;
    public static final int out_to_down = 2130968580;
    public static final int out_to_up = 2130968581;
    public static final int refresh_arrow_down = 2130968582;
    public static final int refresh_arrow_up = 2130968583;
    public static final int slide_bottom_in = 2130968584;
    public static final int slide_left_in = 2130968585;
    public static final int slide_left_out = 2130968586;
    public static final int slide_right_in = 2130968587;
    public static final int slide_right_out = 2130968588;
    public static final int slide_top_out = 2130968589;
}
