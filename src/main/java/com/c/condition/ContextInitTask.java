/*
 * Task that, when executed, hands the application context of the stored context to the owning
 * CacheManager2 through initContext.
 */
package com.c.condition;

import android.content.Context;

final class ContextInitTask extends ContextTask
{
  private CacheManager2 owner;
  private final Context context;

  ContextInitTask(CacheManager2 paramCacheManager2, Context paramContext)
  {
    this.owner = paramCacheManager2;
    this.context = paramContext;
  }

  @Override
  public final void execute()
  {
    this.owner.initContext(this.context.getApplicationContext());
  }
}
