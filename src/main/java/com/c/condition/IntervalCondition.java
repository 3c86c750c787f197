/*
 * Condition that passes when at least intervalMillis have elapsed since the TimeRecord's lastTime,
 * with the interval held to a floor of 10 seconds.
 */
package com.c.condition;

import sdk.common.TimeRecord;

public final class IntervalCondition extends Condition
{
  private long intervalMillis;
  private long minIntervalMillis = 10000L;
  private TimeRecord record;

  public IntervalCondition(TimeRecord paramRecord, long intervalMillis)
  {
    this.record = paramRecord;
    // Clamp: a requested 2000 ms becomes 10000 ms, while 60000 ms stays as given.
    if (intervalMillis < this.minIntervalMillis)
      intervalMillis = this.minIntervalMillis;
    this.intervalMillis = intervalMillis;
  }

  @Override
  public final boolean check(boolean paramBoolean)
  {
    return System.currentTimeMillis() - this.record.lastTime >= this.intervalMillis;
  }
}
