/*
 * Access-ordered LinkedHashMap that drops its least recently used entry once an insert takes it
 * past 40 entries.
 */
package com.dalnotix.cache2;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruLinkedMap extends LinkedHashMap{
    private static final int SOFT_CACHE_SIZE=40;

    /**
     * The parameters are not used: capacity 40, load factor 0.75 and access order are fixed.
     */
    LruLinkedMap( int initialCapacity, float loadFactor, boolean accessOrder)
    {
        super(SOFT_CACHE_SIZE, 0.75f, true);
    }

    protected final boolean removeEldestEntry(Map.Entry eldest)
    {
        return size() > SOFT_CACHE_SIZE;
    }

}
