/*
 * Keeps decoded bitmaps in two tiers keyed by string. The first tier is a byte-bounded LruCache of
 * strong references. The second is a 40-entry access-ordered map of SoftReference values, which
 * receives every bitmap the LruCache removes. get checks the strong tier first, then moves any
 * still-live soft entry back into it; put writes only to the strong tier. Both tiers are static
 * and are built lazily by the first get, which needs a Context to size the strong tier, so put
 * expects get to have run once already.
 */
package com.dalnotix.cache2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.zip.Deflater;

public class BitmapCache
{
	/**
	 * Length of the most recent compress result; it is reset to zero at the start of each
	 * non-empty call.
	 */
	public static int compressedSize = 0;
	
	public static LinkedHashMap softCache = null;
	private static LruCache lruCache = null;
	
	
	
	public static Bitmap get(final String key, Context context)
    {
		// Check if image cache contains image
		Bitmap result = null;
		if(lruCache != null){
			// The lock is taken only once lruCache exists; before the first get there is nothing
			// to search.
			synchronized (lruCache)
            {
                result = (Bitmap) lruCache.get(key);
                if (result != null)
                {
                    // LruCache.get already marks the entry as recent. The remove then fires
                    // entryRemoved, which also copies this bitmap into the soft tier as a
                    // SoftReference.
                    lruCache.remove(key);
                    lruCache.put(key, result);
                    return result;
                }
            }
		}
		
		if(lruCache == null){
			ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
			int memClass = am.getMemoryClass();
			// Example: a memory class of 64 gives 67108864 bytes, and a quarter of that, 16777216,
			// becomes the strong tier's budget as counted by sizeOf.
			final int maxMemory = 1024 * 1024 * memClass;
			final int cacheSize = (maxMemory / 4);
			lruCache = new MemoryBitmapLruCache(cacheSize);
		}
		
		SoftReference softImage = null;
		if(softCache != null){
			synchronized (softCache)
            {
                softImage = (SoftReference) softCache.get(key);
                if (softImage != null)
                {
                    result = (Bitmap) softImage.get();
                    if (result != null)
                    {
                        // A live soft hit is promoted back to the strong tier and dropped from the
                        // soft map. A reference already cleared by the garbage collector is simply
                        // removed.
                        lruCache.put(key, result);
                        softCache.remove(key);
                        return result;
                    } else {
						softCache.remove(key);
					}
                } 
            }
		} else {
			// LruLinkedMap ignores these arguments and fixes its own capacity of 40.
			softCache = new LruLinkedMap(40, 0.75f, true);
		}
        // Null on every miss, including the first call, which only builds the two tiers.
        return null;
    }
	
	
	public static void put(final String key, final Bitmap bmp) {
		if (bmp == null)
            return;
        // Uses the same monitor as get, so both methods see a consistent strong tier.
        synchronized (lruCache)
        {
			lruCache.put(key, bmp);
        }
	}
	
	
	@SuppressWarnings("unused")
	public static byte[] compress(byte[] data) {
        byte[] output = null;

        // Null or empty input returns null, not an empty array.
        if (null != data && data.length > 0) {
            Deflater compresser = new Deflater();
            // 设置输入的byte数组
            compresser.setInput(data);
            compresser.finish();

            // Output is drained in 8192-byte chunks. Example: deflate returning 8192 and then 1500
            // leaves compressedSize at 9692.
            byte[] buf = new byte[8192];
            compressedSize = 0;

            ByteArrayOutputStream byos = null;

            try {
                // open an output stream to cache compressed data
                byos = new ByteArrayOutputStream();

                // 循环实现内容的压缩
                while (!compresser.finished()) {
                    // 返回压缩的数据的长度
                    int compressedDataLength = compresser.deflate(buf);
                    // send data to buffer
                    compressedSize += compressedDataLength;
                    byos.write(buf, 0, compressedDataLength);
                }
            } finally {

                if(byos != null) {
                    try {
                        byos.close();
                    } catch (IOException e) {}
                }
            }

            // end frees the Deflater's native memory. toByteArray still works after close, because
            // closing a ByteArrayOutputStream has no effect.
            compresser.end();
            output = byos.toByteArray();
        }

        return output;
    }
}
