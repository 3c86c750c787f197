/*
 * Runs when the user confirms deleting a downloaded animation. It removes the item's record from
 * the adapter's store, deletes its .mp4 file and then rebuilds the list.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

import com.dalnotix.loader.DownloadVideoLoader;
import com.dalnotix.net.DownloadActivity;
import com.tencent.a.d.AnimationItem;

final class DownLoadAnimationDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  private DownLoadAnimationDeleteListener parent;
  private final AnimationItem item;

  DownLoadAnimationDeleteConfirmListener(
    DownLoadAnimationDeleteListener deleteListener, AnimationItem item)
  {
	this.parent = deleteListener;	  
    this.item = item;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
	  this.parent.adapter.dataStore.deleteByAid(this.item.getId(), "2");
    String dir = DownloadActivity.getStorageDir("wanhuatong_animation");
    // The name DownloadClickListener saved it under.
    String filename = dir + "/" + this.item.getTitle() + ".mp4";
    android.support.v4.b.a_2.deleteFile(filename);
    
    // Builds a new adapter with a fresh DownloadVideoLoader and sets it on the list view, so the
    // list reloads from the store without the deleted item.
    this.parent.adapter.activity.adapter = new DownLoadAnimationAdapter(this.parent.adapter.activity, this.parent.adapter.activity, new DownloadVideoLoader(this.parent.adapter.activity));
    
    this.parent.adapter.activity.listView.setAdapter(this.parent.adapter.activity.adapter);
  }
}
