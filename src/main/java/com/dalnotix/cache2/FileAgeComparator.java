/*
 * Orders files by last-modified time, oldest first, so that trimCache in StorageHelper deletes the
 * least recently touched cache files first.
 */
package com.dalnotix.cache2;

import java.io.File;
import java.util.Comparator;

final class FileAgeComparator implements Comparator {

	@Override
	public final int compare(Object obj, Object obj1) {
		File f1 = (File) obj;
		File f2 = (File) obj1;
		if (f1.lastModified() > f2.lastModified())
			return 1;
		if (f1.lastModified() == f2.lastModified())
			return 0;
		else
			return -1;
	}

	FileAgeComparator() {
	}

}
