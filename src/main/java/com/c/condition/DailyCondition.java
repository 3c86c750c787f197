/*
 * Condition that passes once at least a full day (86,400,000 ms) has elapsed since the
 * TimeRecord's lastTime, whatever flag is passed.
 */
package com.c.condition;

import sdk.common.TimeRecord;

public final class DailyCondition extends Condition
{
  private long dayMillis = 86400000L;
  private TimeRecord record;

  public DailyCondition(TimeRecord paramRecord)
  {
    this.record = paramRecord;
  }

  @Override
  public final boolean check(boolean paramBoolean)
  {
    return System.currentTimeMillis() - this.record.lastTime >= this.dayMillis;
  }
}
