/*
 * Dialog button listener that only dismisses the dialog. The activity argument is accepted but not
 * kept.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	DismissDialogListener(UserInfoAddActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
