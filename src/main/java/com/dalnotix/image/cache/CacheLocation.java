package com.dalnotix.image.cache;

import com.dalnotix.fs.FileUtils;

import java.io.File;

/**
 * Manage the location for cache file.<br>
 * Strategy for getting the cache file:<br>
 * 
 * 1. Check if exists;<br>
 * 2. No file exists, download the file and put it on a specific location;<br>
 * 
 */
public abstract class CacheLocation {

	/**
	 * Set by calling the subclass getDirectory() before any subclass constructor body or field
	 * initializer runs, so overrides must not rely on subclass fields.
	 */
	private String cacheDir = this.getDirectory();

	public CacheLocation() {
		// The directory is ensured once, when the location is constructed.
		FileUtils.ensureDirectory(cacheDir);
	}

	/**
	 * Get the cache directory 
	 * 
	 * @return the directory.
	 */
	public abstract String getDirectory();

	/**
	 * Given the URL, get the absolute file path for the image cache,
	 * 
	 * @param url
	 *            image file url
	 * @return the file path
	 */
	public abstract String getFilePath(String url);

	/**
	 * Get the file for the image cache.
	 * 
	 * @param url
	 *            the image file url.
	 * @return the image file.
	 */
	public final File getFile(String url) {
		return new File(this.getFilePath(url));
	}
}
