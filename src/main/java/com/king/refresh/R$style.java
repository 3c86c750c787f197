/*
 * Integer ids of the two style resources, as compile-time constants.
 */
package com.king.refresh;

public final class R$style {
    public static final int AppBaseTheme = 2131165184;
    public static final int AppTheme = 2131165185;
}
