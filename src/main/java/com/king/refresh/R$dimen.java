/*
 * Integer ids of two dimension resources, held as compile-time constants.
 */
package com.king.refresh;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131034112;
    public static final int activity_vertical_margin = 2131034113;
}
