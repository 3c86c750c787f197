/*
 * Places cached images under storageRoot() plus "kaleidoscope/image/" and names each file by the
 * decimal hash of its URL, so URLs with equal hashes share a file.
 */
package com.dalnotix.image.cache;

import android.content.Context;

/**
 * Default cache location, under the kaleidoscope/image/ directory.
 */
public final class DefaultCacheLocation extends CacheLocation {

	public DefaultCacheLocation(Context context) {
	}

	/**
	 * CacheLocation's field initializer calls this method before any subclass constructor body
	 * runs, so it must not depend on instance fields.
	 */
	@Override
	public final String getDirectory() {
		String dirpath = "";
		if (android.support.v4.b.a_2.isStorageMounted())
			dirpath = android.support.v4.b.a_2.storageRoot() + "kaleidoscope/" + "image/";
		else {
			dirpath = android.support.v4.b.a_2.storageRoot() + "kaleidoscope/" + "image/";
		}
		return dirpath;
	}

	@Override
	public final String getFilePath(String url) {
		String hashcode = String.valueOf(url.hashCode());
		return this.getDirectory() + hashcode;
	}
}
