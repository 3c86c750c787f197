/*
 * Mutable holder with getters and setters only; every field starts null and nothing checks the
 * URL.
 */
package com.dalnotix.model;

/**
 * One category: id, name and icon URL.
 */
public final class ImageInfo {

	private String id, name, imageUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
