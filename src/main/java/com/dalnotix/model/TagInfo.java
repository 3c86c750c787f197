/*
 * Mutable holder of the launch image's URL and the signature that names it.
 */
package com.dalnotix.model;

/**
 * The launch image: its URL and the signature that names it. Both start empty, and
 * SplashLaunchThread reads an empty signature as nothing to fetch.
 */
public final class TagInfo {

	/**
	 * Starting at "" rather than null lets callers call equals on them without a null check, until
	 * a setter stores null.
	 */
	private String imageUrl = "", signature = "";

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
