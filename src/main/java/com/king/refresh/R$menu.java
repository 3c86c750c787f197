/*
 * Integer id of the one menu resource, as a compile-time constant.
 */
package com.king.refresh;

public final class R$menu {
    public static final int main = 2131361815;
}
