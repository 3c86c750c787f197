/*
 * Task that, when executed, hands the application context of the stored context to the owning
 * CacheManager2 through setupContext.
 */
package com.c.condition;

import android.content.Context;

final class ContextSetupTask extends ContextTask
{
  private CacheManager2 owner;
  private final Context context;

  ContextSetupTask(CacheManager2 paramCacheManager2, Context paramContext)
  {
    this.owner = paramCacheManager2;
    this.context = paramContext;
  }

  @Override
  public final void execute()
  {
    this.owner.setupContext(this.context.getApplicationContext());
  }
}
