/*
 * Radio listener that stores the form's gender code: the girl button gives "G", and any other
 * checked id gives "B".
 */
package com.dalnotix.activity;

import android.widget.RadioGroup;

/** The gender the form sends: B for 小王子, G for 小公主. */
final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
	private RegistActivity activity;

	GenderCheckListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.gender = checkedId == R.id.regist_gender_girl ? "G" : "B";
	}
}
