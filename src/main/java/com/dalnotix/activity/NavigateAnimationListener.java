/*
 * Opens a DatePickerDialog preset to today and, as its own OnDateSetListener, writes the picked
 * date into activity.nicknameView.
 */
package com.dalnotix.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/** The birth date row (its date shows in nicknameView): a date dialog, saved as yyyy-MM-dd. */
final class NavigateAnimationListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
	private UserInfoAddActivity activity;

	NavigateAnimationListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Calendar today = Calendar.getInstance();
		new DatePickerDialog(activity, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
				today.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months run 0 to 11, hence month + 1; %02d pads, so year Y, month 2, day 9
		// becomes Y-03-09.
		activity.nicknameView.setText(String.format("%d-%02d-%02d", year, month + 1, day));
	}
}
