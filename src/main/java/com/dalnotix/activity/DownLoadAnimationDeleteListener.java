/*
 * Asks for confirmation before deleting a downloaded animation. Only the positive button hands off
 * to DownLoadAnimationDeleteConfirmListener; cancel just closes the dialog.
 */
package com.dalnotix.activity;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.a.d.AnimationItem;

final class DownLoadAnimationDeleteListener
  implements View.OnClickListener
{
  private final AnimationItem item;

  DownLoadAnimationDeleteListener(
    DownLoadAnimationAdapter adapter, AnimationItem item)
  {
	  this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View paramView)
  {
    new AlertDialog.Builder(this.adapter.context).setTitle("提示")
    	.setMessage("确定要删除吗？")
    	.setPositiveButton("确定", new DownLoadAnimationDeleteConfirmListener(this, this.item))
      .setNegativeButton("取消", null).show();
  }
  /**
   * Package-visible so the confirm listener can reach the adapter's store and activity.
   */
  DownLoadAnimationAdapter adapter;
}
