/*
 * Applies a font size choice from a RadioGroup. The checked button's trimmed label picks which of
 * the four image views shows the checked background, and the matching value 75, 100, 125 or 150 is
 * stored through StorageHelper. The screen is then finished.
 */
package com.dalnotix.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalnotix.R;
import com.dalnotix.cache2.StorageHelper;

/**
 * RadioGroup checked change listener
 * 
 * 
 */
final class FontSizeChangeListener implements
		RadioGroup.OnCheckedChangeListener {
	private FontSizeActivity activity;

	/**
	 * Indicator images, one per size; exactly one is given font_size_checked after each change.
	 */
	private final ImageView extraLargeButton;
	private final ImageView mediumButton;
	private final ImageView largeButton;
	private final ImageView smallButton;

	FontSizeChangeListener(FontSizeActivity activity,
			ImageView smallButtonView, ImageView mediumButtonView,
			ImageView largeButtonView, ImageView extraLargeButtonView) {
		this.activity = activity;

		this.smallButton = smallButtonView;
		this.mediumButton = mediumButtonView;
		this.largeButton = largeButtonView;
		this.extraLargeButton = extraLargeButtonView;
	}

	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		int id = group.getCheckedRadioButtonId();
		RadioButton btn = (RadioButton) this.activity
				.findViewById(id);
		// The label text, not the button id, decides the branch, so changing a button's text
		// changes which size it stores.
		String fontSize = btn.getText().toString().trim();

		// Example: a button labelled 大字号 skips this branch, checks largeButton in the next one and
		// stores 125.
		if ("小字号".equals(fontSize)) {
			this.smallButton
					.setBackgroundResource(R.drawable.font_size_checked);
			this.mediumButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.largeButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.extraLargeButton
					.setBackgroundResource(R.drawable.font_size_uncheck);

			// The size is stored before finish, and every branch finishes, so a single change
			// saves the choice and ends the screen.
			StorageHelper.setFontSize(this.activity, 75);
			this.activity.finish();
		} else if ("大字号".equals(fontSize)) {
			this.smallButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.mediumButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.largeButton
					.setBackgroundResource(R.drawable.font_size_checked);
			this.extraLargeButton
					.setBackgroundResource(R.drawable.font_size_uncheck);

			StorageHelper.setFontSize(this.activity, 125);
			this.activity.finish();
		} else if ("特大字号".equals(fontSize)) {
			this.smallButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.mediumButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.largeButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.extraLargeButton
					.setBackgroundResource(R.drawable.font_size_checked);

			StorageHelper.setFontSize(this.activity, 150);
			this.activity.finish();
		} else {
			this.smallButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.mediumButton
					.setBackgroundResource(R.drawable.font_size_checked);
			this.largeButton
					.setBackgroundResource(R.drawable.font_size_uncheck);
			this.extraLargeButton
					.setBackgroundResource(R.drawable.font_size_uncheck);

			StorageHelper.setFontSize(this.activity, 100);
			this.activity.finish();
		}
	}
}
