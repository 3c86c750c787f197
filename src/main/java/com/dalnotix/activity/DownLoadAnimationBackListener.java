/*
 * Closes the downloaded animations screen on a back click. overridePendingTransition follows
 * finish so the exit slides in from the left and out to the right.
 */
package com.dalnotix.activity;

import android.view.View;

import com.dalnotix.R;

final class DownLoadAnimationBackListener
implements View.OnClickListener
{
  private DownLoadAnimationLostActivity activity;

  DownLoadAnimationBackListener(
DownLoadAnimationLostActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.finish();
    this.activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
  }
}
