/*
 * Condition that passes when the shared Counter's count is strictly above a fixed threshold; with
 * threshold 3, a count of 3 fails and 4 passes.
 */
package com.c.condition;

import sdk.common.Counter;

public final class CountCondition extends Condition
{
  private Counter counter;
  private final int threshold;

  public CountCondition(Counter paramCounter, int threshold)
  {
    this.threshold = threshold;
    this.counter = paramCounter;
  }

  @Override
  public final boolean check(boolean paramBoolean)
  {
    return this.counter.getCount() > this.threshold;
  }
}
