/*
 * Condition that passes whenever DeviceUtils reports an available network for the stored context;
 * the flag argument is not consulted.
 */
package com.c.condition;

import android.content.Context;

import sdk.common.DeviceUtils;

public final class NetworkCondition extends Condition
{
  private Context context = null;

  public NetworkCondition(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public final boolean check(boolean paramBoolean)
  {
    return DeviceUtils.isNetworkAvailable(this.context);
  }
}
