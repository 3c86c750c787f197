/*
 * Extends PageAndRefreshListView with a footer button and a pull-down hook. onPulled enters the
 * parent's refresh state, sets droppedDown and calls the listener; the adapter's next data change
 * clears the flag and ends the refresh. A listener therefore ends a pull by changing the adapter's
 * data, not by calling back here.
 */
package com.dalnotix.effective;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalnotix.R;
import com.king.refresh.widget.PageAndRefreshListView;

/**
 * A list that calls its drop-down listener when pulled down past its header, and its bottom
 * listener when the button at its end is clicked. The header goes back up once the list's data
 * changes.
 */
public class DropDownListView extends PageAndRefreshListView {
	private OnDropDownListener dropDownListener;
	private View bottom;
	private boolean droppedDown;

	public interface OnDropDownListener {
		void onDropDown();
	}

	public DropDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bottom = inflate(context, R.layout.drop_down_list_footer, null);
		// Added as a non-selectable footer with no data; setOnBottomClickListener needs it to
		// exist from construction.
		addFooterView(bottom, null, false);
	}

	/** the drop-down listener */
	public void setOnDropDownListener(OnDropDownListener listener) {
		dropDownListener = listener;
	}

	/** the bottom listener */
	public void setOnBottomClickListener(View.OnClickListener listener) {
		bottom.setOnClickListener(listener);
	}

	@Override
	protected void onPulled() {
		droppedDown = true;
		onRefreshStart();
		if (dropDownListener != null) {
			dropDownListener.onDropDown();
		}
	}

	@Override
	protected void handleDataChanged() {
		if (droppedDown) {
			// Cleared first, so later data changes with no new pull leave the refresh state alone.
			droppedDown = false;
			onRefreshFinished(true);
		}
		super.handleDataChanged();
	}
}
