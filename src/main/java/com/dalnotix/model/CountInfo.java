/*
 * Immutable pair of a label and an icon, both set once in the constructor.
 */
package com.dalnotix.model;

/**
 * A label with its icon resource, for the fixed menus and grids.
 */
public final class CountInfo {

	private String name;
	/**
	 * A drawable resource id, kept as an int.
	 */
	private int icon;

	public CountInfo(String name, int icon) {
		this.name = name;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}
}
