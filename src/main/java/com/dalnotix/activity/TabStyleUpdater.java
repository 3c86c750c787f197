/*
 * Restyles MainActivity's four tab buttons when a tab is chosen. The chosen button gets its
 * selected top icon and colorSelected, and the other three get their idle icon and colorIdle. All
 * drawables and both colors are fixed at construction. Each branch sets all four buttons, so no
 * style from an earlier selection is left behind.
 */
package com.dalnotix.activity;

import android.graphics.drawable.Drawable;

final class TabStyleUpdater extends TabSelectionCallback {
	private final Drawable iconTab1Selected;
	/**
	 * colorSelected and colorIdle are used as color values by setTextColor, not as resource ids.
	 */
	private final int colorSelected;
	private final Drawable iconTab2Idle;
	private final int colorIdle;
	private final Drawable iconTab3Idle;
	private final Drawable iconTab4Idle;
	private final Drawable iconTab1Idle;
	private final Drawable iconTab2Selected;
	private final Drawable iconTab3Selected;
	private final Drawable iconTab4Selected;
	private MainActivity activity;

	/**
	 * The parameters interleave icons and colors rather than following tab order, so callers must
	 * pass them in exactly this sequence; swapping two Drawables still compiles but shows the
	 * wrong icons.
	 */
	TabStyleUpdater(MainActivity activity, Drawable iconTab1Selected,
			int colorSelected, Drawable iconTab2Idle, int colorIdle,
			Drawable iconTab3Idle, Drawable iconTab4Idle,
			Drawable iconTab1Idle, Drawable iconTab2Selected,
			Drawable iconTab3Selected, Drawable iconTab4Selected) {
		this.activity = activity;
		this.iconTab1Selected = iconTab1Selected;
		this.colorSelected = colorSelected;
		this.iconTab2Idle = iconTab2Idle;
		this.colorIdle = colorIdle;
		this.iconTab3Idle = iconTab3Idle;
		this.iconTab4Idle = iconTab4Idle;
		this.iconTab1Idle = iconTab1Idle;
		this.iconTab2Selected = iconTab2Selected;
		this.iconTab3Selected = iconTab3Selected;
		this.iconTab4Selected = iconTab4Selected;
	}

	@Override
	public final void onItemSelected(int checkedId) {
		// checkedId is compared with each button's view id in order. An id that matches none of
		// the four leaves every button unchanged.
		if (checkedId == this.activity.tabButtonOne.getId()) {
			// Icons go in the top compound slot at their intrinsic size, so each one sits above
			// its label; the other slots are cleared with null.
			this.activity.tabButtonOne.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab1Selected, null, null);
			this.activity.tabButtonOne.setTextColor(this.colorSelected);
			this.activity.tabButtonTwo.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab2Idle, null, null);
			this.activity.tabButtonTwo.setTextColor(this.colorIdle);
			this.activity.tabButtonThree
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab3Idle, null, null);
			this.activity.tabButtonThree.setTextColor(this.colorIdle);
			this.activity.tabButtonFour
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab4Idle, null, null);
			this.activity.tabButtonFour.setTextColor(this.colorIdle);
		} else if (checkedId == this.activity.tabButtonTwo.getId()) {
			// Tab two is chosen: the same four updates run, but only tab two gets its selected
			// drawable and colorSelected.
			this.activity.tabButtonOne.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab1Idle, null, null);
			this.activity.tabButtonOne.setTextColor(this.colorIdle);
			this.activity.tabButtonTwo.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab2Selected, null, null);
			this.activity.tabButtonTwo.setTextColor(this.colorSelected);
			this.activity.tabButtonThree
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab3Idle, null, null);
			this.activity.tabButtonThree.setTextColor(this.colorIdle);
			this.activity.tabButtonFour
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab4Idle, null, null);
			this.activity.tabButtonFour.setTextColor(this.colorIdle);
		} else if (checkedId == this.activity.tabButtonThree.getId()) {
			// Tab three is chosen: tab three gets the selected drawable and color, and tabs one,
			// two and four are set idle.
			this.activity.tabButtonOne.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab1Idle, null, null);
			this.activity.tabButtonOne.setTextColor(this.colorIdle);
			this.activity.tabButtonTwo.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab2Idle, null, null);
			this.activity.tabButtonTwo.setTextColor(this.colorIdle);
			this.activity.tabButtonThree
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab3Selected, null, null);
			this.activity.tabButtonThree.setTextColor(this.colorSelected);
			this.activity.tabButtonFour
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab4Idle, null, null);
			this.activity.tabButtonFour.setTextColor(this.colorIdle);
		} else if (checkedId == this.activity.tabButtonFour.getId()) {
			// Tab four is chosen: tab four gets the selected drawable and color, and the other
			// three are set idle.
			this.activity.tabButtonOne.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab1Idle, null, null);
			this.activity.tabButtonOne.setTextColor(this.colorIdle);
			this.activity.tabButtonTwo.setCompoundDrawablesWithIntrinsicBounds(
					null, this.iconTab2Idle, null, null);
			this.activity.tabButtonTwo.setTextColor(this.colorIdle);
			this.activity.tabButtonThree
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab3Idle, null, null);
			this.activity.tabButtonThree.setTextColor(this.colorIdle);
			this.activity.tabButtonFour
					.setCompoundDrawablesWithIntrinsicBounds(null,
							this.iconTab4Selected, null, null);
			this.activity.tabButtonFour.setTextColor(this.colorSelected);
		}
	}
}
