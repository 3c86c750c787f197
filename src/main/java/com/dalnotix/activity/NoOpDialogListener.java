/*
 * Dialog button handler that does nothing, leaving the dialog to its own default behaviour; the
 * MainActivity argument is ignored.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
	@SuppressWarnings("unused")
	NoOpDialogListener(MainActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
	}
}
