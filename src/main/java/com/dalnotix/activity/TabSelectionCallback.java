/*
 * FragmentTabSwitcher passes each checked id to onItemSelected; this default does nothing.
 */
package com.dalnotix.activity;

class TabSelectionCallback {
	public void onItemSelected(int id) {
	}
}
