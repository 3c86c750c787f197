/*
 * Gives each style and theme a public int constant; the seven values fill 2131165184 to
 * 2131165190, not in name order.
 */
package com.dalnotix.activity;

public final class R$style {
    public static final int AppBaseTheme = 2131165184;
    public static final int AppTheme = 2131165185;
    public static final int CustomRadioBtn = 2131165187;
    public static final int Theme_MainTheme = 2131165190;
    public static final int Theme_MyAppTheme = 2131165189;
    public static final int Theme_NoBackground = 2131165186;
    public static final int Theme_Translucent = 2131165188;
}
