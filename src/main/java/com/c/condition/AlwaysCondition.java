/*
 * Condition whose check result is exactly the boolean passed in, with no state of its own.
 */
package com.c.condition;

public final class AlwaysCondition extends Condition {
    @Override
    public final boolean check(boolean paramBoolean) {
        return paramBoolean;
    }
}
