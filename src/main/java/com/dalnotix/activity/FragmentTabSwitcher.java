/*
 * Switches fragments inside tab_content when a RadioGroup button is checked: the checked button's
 * child index picks the fragment at the same list index. The first fragment is added at
 * construction and the others on first selection, after which the chosen one is shown and all
 * others hidden. Index 2 gets no slide animation and no show/hide pass, and it never becomes
 * currentIndex. A registered TabSelectionCallback then gets the checked id.
 */
package com.dalnotix.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.dalnotix.R;

import java.util.List;

public final class FragmentTabSwitcher implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Must list fragments in the same order as the group's children.
	 */
	private List fragments;
	private RadioGroup group;
	private FragmentActivity activity;
	private int containerId;
	private int currentIndex;
	private TabSelectionCallback listener;

	public FragmentTabSwitcher(FragmentActivity activity, List fragments,
			int containerId, RadioGroup group) {
		// save the parameters in fields; the container is always tab_content, whatever containerId says
		this.fragments = fragments;
		this.group = group;
		this.activity = activity;
		this.containerId = R.id.tab_content;

		FragmentTransaction transaction = activity.getSupportFragmentManager()
				.beginTransaction();
		transaction.add(R.id.tab_content, (Fragment) fragments.get(0));
		transaction.commit();

		group.setOnCheckedChangeListener(this);
	}

	private FragmentTransaction buildTransaction(int newIndex) {
		FragmentTransaction transaction = this.activity.getSupportFragmentManager()
				.beginTransaction();

		if (newIndex != 2) {
			// Slides left when moving to a higher index and right otherwise; going from 0 to 3
			// uses slide_left, going from 3 to 1 uses slide_right.
			if (newIndex > this.currentIndex) {
				transaction.setCustomAnimations(R.anim.slide_left_in,
						R.anim.slide_left_out);
			} else {
				transaction.setCustomAnimations(R.anim.slide_right_in,
						R.anim.slide_right_out);
			}
		}

		return transaction;
	}

	public final void setOnTabChangeListener(TabSelectionCallback listener) {
		this.listener = listener;
	}

	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		for (int i = 0; i < this.group.getChildCount(); i++) {
			if (this.group.getChildAt(i).getId() == checkedId) {
				Fragment fragment = (Fragment) this.fragments.get(i);
				FragmentTransaction transaction = this.buildTransaction(i);

				((Fragment) this.fragments
						.get(this.currentIndex)).onPause();

				if (fragment.isAdded()) {
					fragment.onResume();
				} else {
					transaction.add(this.containerId, fragment);
				}

				if (i != 2) {
					// Each fragment gets its own transaction, committed on its own, before the
					// main one.
					for (int j = 0; j < this.fragments.size(); j++) {
						Fragment otherFragment = (Fragment) this.fragments
								.get(j);
						FragmentTransaction otherTransaction = this.buildTransaction(i);

						if (i == j) {
							otherTransaction.show(otherFragment);
						} else {
							otherTransaction.hide(otherFragment);
						}

						otherTransaction.commit();
					}

					this.currentIndex = i;
				}

				// Commits the add, if any, for the newly selected fragment.
				transaction.commit();
			}
		}

		if (this.listener != null) {
			this.listener.onItemSelected(checkedId);
		}
	}
}
