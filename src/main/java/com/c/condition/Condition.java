/*
 * Base check type that subclasses override; this default check returns true whatever flag is
 * passed.
 */
package com.c.condition;

public class Condition
{
  public boolean check(boolean paramBoolean)
  {
    return true;
  }
}
