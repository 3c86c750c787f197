/*
 * Integer ids of five string resources; R$id also has an action_settings, with another value.
 */
package com.king.refresh;

public final class R$string {
    public static final int action_settings = 2131099649;
    public static final int app_name = 2131099648;
    public static final int check_network = 2131099651;
    public static final int hello_world = 2131099650;
    public static final int loading = 2131099652;
}
