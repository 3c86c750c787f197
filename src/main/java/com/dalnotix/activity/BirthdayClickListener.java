/*
 * Click handler for the birthday button. It opens a date dialog set to today that reports the
 * picked date to the form's birthdayAdapter.
 */
package com.dalnotix.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class BirthdayClickListener implements View.OnClickListener {
	private RegistActivity activity;

	BirthdayClickListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0, the same as the dialog expects.
		new DatePickerDialog(activity, activity.birthdayAdapter, today.get(Calendar.YEAR),
				today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
	}
}
