package com.dalnotix.image.cache;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache {

	private Map cache;

	private long maxSize;

	private long currentSize;

	public BitmapMemoryCache() {
		// Access order (true) makes iteration start at the least recently used entry, so eviction
		// drops those first.
		cache = Collections.synchronizedMap(new LinkedHashMap(10, 1.5F, true));
		currentSize = 0L;
		maxSize = 1000000L;
		// The budget is a tenth of the heap limit, e.g. 64 MB gives 6,710,886 bytes.
		maxSize = Runtime.getRuntime().maxMemory() / 10L;
	}

	/**
	 * Get the bitmap by its url
	 * 
	 * @param url
	 *            the unique url
	 * @return the bitmap
	 */
	public final Bitmap get(String url) {
		Bitmap bmp = null;
		try {
			if (cache.containsKey(url)) {
				bmp = (Bitmap) cache.get(url);
			}
		} catch (NullPointerException nex) {
		}
		return bmp;
	}

	/**
	 * Save the bitmap
	 * 
	 * @param url
	 *            the url
	 * @param bitmap
	 *            the bitmap to be cached
	 */
	public final void put(String url, Bitmap bitmap) {
		try {
			// subtract the size of the existing bitmap, if any
			if (cache.containsKey(url)) {
				// Keeps currentSize equal to the sum of the stored bitmaps when a URL is replaced.
				currentSize -= sizeOf((Bitmap) cache.get(url));
			}

			// add the bitmap
			cache.put(url, bitmap);
			currentSize += sizeOf(bitmap);

			// evict least recently used entries while over the maximum size
			if (currentSize > maxSize) {
				// The newest entry is removed too if it alone exceeds the budget.
				Iterator i = cache.entrySet().iterator();
				do {
					if (!i.hasNext())
						break;
					java.util.Map.Entry entry = (java.util.Map.Entry) i.next();
					currentSize -= sizeOf((Bitmap) entry.getValue());
					i.remove();
				} while (currentSize > maxSize);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	private static long sizeOf(Bitmap bitmap) {
		// Null counts as 0 bytes. A 100x100 bitmap at 4 bytes per pixel gives 400 x 100 = 40,000.
		if (bitmap == null)
			return 0L;
		else
			return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
