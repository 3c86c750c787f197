/*
 * Dialog button listener with an empty onClick, so the button does nothing beyond the dialog's own
 * handling. The activity argument is ignored.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;

final class SettingDialogNoopListener implements DialogInterface.OnClickListener {
	SettingDialogNoopListener(SettingActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
