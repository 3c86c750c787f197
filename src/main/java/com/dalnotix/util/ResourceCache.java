package com.dalnotix.util;

import com.dalnotix.cache2.StorageHelper;

/**
 * The text and image cache that the list and article screens hold: the app's StorageHelper under
 * the name these screens use.
 */
public class ResourceCache extends StorageHelper {
}
