/*
 * Positive-button handler for the low-points dialog. It reaches a context through the originating
 * DownloadClickListener's adapter and opens the OffersManager offers wall, whichever dialog or
 * button index is passed.
 */
package com.dalnotix.adapter;

import android.content.DialogInterface;

import s.d.f.os.OffersManager;

final class OffersDialogListener implements DialogInterface.OnClickListener
{
  private DownloadClickListener listener;

  OffersDialogListener(DownloadClickListener paramDownloadClickListener)
  {
    this.listener = paramDownloadClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    OffersManager localOffersManager = OffersManager.getInstance(this.listener.adapter.context);
    localOffersManager.showOffersWall();
  }
}
