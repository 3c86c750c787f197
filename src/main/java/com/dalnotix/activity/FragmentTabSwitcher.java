package com.dalnotix.activity;

import android.support.v4.a.e_2;
import android.support.v4.a.h;
import android.support.v4.a.w;
import android.widget.RadioGroup;

import com.dalnotix.R;

import java.util.List;

/**
 * Child i of the RadioGroup must correspond to fragments.get(i), since the checked child's index
 * picks the fragment.
 */
public final class FragmentTabSwitcher implements RadioGroup.OnCheckedChangeListener {
	private List fragments;
	private RadioGroup group;
	private h activity;
	private int containerId;
	private int currentIndex;
	private TabSelectionCallback listener;

	/**
	 * Fragment 0 is added and committed here, so it shows before any tab is checked.
	 */
	public FragmentTabSwitcher(h activity, List fragments,
			int containerId, RadioGroup group) {
		// save the parameters in local field
		this.fragments = fragments;
		this.group = group;
		this.activity = activity;
		this.containerId = R.id.tab_content;

		w transaction = activity.d()
				.a();
		transaction.a(R.id.tab_content, (e_2) fragments.get(0));
		transaction.a();

		group.setOnCheckedChangeListener(this);
	}

	/**
	 * A higher index than the current tab takes the left-slide pair, otherwise the right-slide
	 * pair. Index 2 gets no slide.
	 */
	private w buildTransaction(int newIndex) {
		w transaction = this.activity.d().a();

		if (newIndex != 2) {
			if (newIndex > this.currentIndex) {
				transaction.a(R.anim.slide_left_in,
						R.anim.slide_left_out);
			} else {
				transaction.a(R.anim.slide_right_in,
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
				e_2 fragment = (e_2) this.fragments.get(i);
				w transaction = this.buildTransaction(i);

				((e_2) this.fragments
						.get(this.currentIndex)).m();

				if (fragment.d()) {
					fragment.l();
				} else {
					transaction.a(this.containerId, fragment);
				}

				// Tab 2 skips the show/hide pass and leaves currentIndex unchanged, so the next
				// switch animates relative to the tab before it.
				if (i != 2) {
					for (int j = 0; j < this.fragments.size(); j++) {
						e_2 otherFragment = (e_2) this.fragments
								.get(j);
						w otherTransaction = this.buildTransaction(i);

						if (i == j) {
							otherTransaction.b(otherFragment);
						} else {
							otherTransaction.a(otherFragment);
						}

						otherTransaction.a();
					}

					this.currentIndex = i;
				}

				transaction.a();
			}

			if (this.listener != null) {
				this.listener.onItemSelected(checkedId);
			}
		}
	}
}
