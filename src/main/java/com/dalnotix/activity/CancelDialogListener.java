/*
 * Dialog button handler that only cancels its own dialog; the MainActivity argument is ignored.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	@SuppressWarnings("unused")
	CancelDialogListener(MainActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
