/*
 * Date listener for the sign-up form. It stores the picked date on the form and shows it on the
 * birthday button.
 */
package com.dalnotix.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/** The birthday picked in the date dialog, as yyyy-MM-dd, on the birthday button. */
final class BirthdayAdapter implements DatePickerDialog.OnDateSetListener {
	private RegistActivity activity;

	BirthdayAdapter(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months count from 0: month 2 with day 5 becomes "-03-05".
		activity.birthday = String.format("%d-%02d-%02d", year, month + 1, day);
		activity.birthdayButton.setText(activity.birthday);
	}
}
