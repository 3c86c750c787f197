/*
 * Strong-reference LruCache for bitmaps that counts entries in bytes and passes each removed
 * bitmap to BitmapCache's soft map.
 */
package com.dalnotix.cache2;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

final class MemoryBitmapLruCache extends LruCache {
	
	MemoryBitmapLruCache(int maxSize) {
		super(maxSize);
	}

	// 移出内存缓存的图片转存到软引用缓存
	@Override
	protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
		// Runs for evictions and for explicit removes or replacements alike, since evicted is not
		// checked.
		String imageKey = (String) key;
		Bitmap bitmap = (Bitmap) oldValue;
		if (bitmap != null)
			BitmapCache.softCache.put(imageKey, new SoftReference(bitmap));
	}

	@Override
	protected final int sizeOf(Object key, Object value) {
		Bitmap bitmap = (Bitmap) value;
		// Example: 400 row bytes times 300 rows counts as 120000 bytes against maxSize.
		return bitmap != null ? bitmap.getRowBytes() * bitmap.getHeight() : 0;
	}
}
