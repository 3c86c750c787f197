/*
 * Loads images into ImageViews from a memory cache, then a per-URL file from DefaultCacheLocation,
 * then HTTP. displayImage binds each view to its URL and serves memory hits at once, also writing
 * them to disk under a fixed name. Misses go as a BitmapLoadTaskAlt to a five-thread pool, which
 * calls loadBitmap, caches the result and posts BitmapDisplayTaskAlt. isViewReused drops results
 * for rebound views.
 */
package com.dalnotix.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dalnotix.cache2.StorageHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoaderAlt {

	private CacheLocation cacheLocation;
	private ExecutorService executor;

	BitmapMemoryCache memoryCache = new BitmapMemoryCache();
	/**
	 * Weak keys release entries for collected views. The newest displayImage call for a view
	 * replaces its URL, and isViewReused checks against that value.
	 */
	private Map viewUrls = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());


	public ImageLoaderAlt(Context context) {
		// The instance is thrown away; constructing it trims the slide image cache.
		new StorageHelper();
		cacheLocation = new DefaultCacheLocation(context);
		executor = Executors.newFixedThreadPool(5);
	}

	/**
	 * Load bitmap from specified url, it will decode the bitmap based on the
	 * Simple size.
	 * 
	 * @param url
	 *            the url
	 * @return a bitmap from the file
	 */
	public final Bitmap loadBitmap(String url) {
		Bitmap bitmap = null;

		// get the file for the image
		File file = cacheLocation.getFile(url);
		if (file != null && file.exists())
			bitmap = decodeSampledFile(file);

		// An absent or undecodable cached file triggers a download that rewrites that file.
		if (bitmap == null) {
			try {
				URL imageUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) imageUrl
						.openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				conn.setInstanceFollowRedirects(true);

				// download
				InputStream is = conn.getInputStream();
				OutputStream os = new FileOutputStream(file);
				boolean whole = copyStream(is, os);
				os.close();
				// A download cut short is not kept.
				if (!whole)
					file.delete();
				is.close();
				conn.disconnect();

				// A failed copy has already deleted the file, so decoding returns null. Exceptions
				// from the connection or the file also leave null.
				bitmap = decodeSampledFile(file);
			} catch (Exception ex) {
			}
		}

		return bitmap;
	}

	public final void displayImage(String url, ImageView imageView, boolean flag) {
		viewUrls.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			// Each memory hit overwrites the image last saved under this fixed name, and building
			// the helper trims its cache.
			new StorageHelper().saveBitmap(bitmap, "loginimage_wht");
			
			imageView.setImageBitmap(bitmap);
		}else {
			ImageRequestAlt request = new ImageRequestAlt(this, url, imageView);
			executor.submit(new BitmapLoadTaskAlt(this, request));
		}
	}

	// true when the view is no longer bound to the request's url
	boolean isViewReused(ImageRequestAlt photoToLoad) {
		String tag = (String) viewUrls.get(photoToLoad.imageView);
		if (tag == null || !tag.equals(photoToLoad.url))
			return true;
		return false;
	}

	private static Bitmap decodeSampledFile(File file) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Doubles the scale while both halved sides stay at least 100. For 1024x768: 512x384,
            // 256x192, 128x96, then 48 stops it, giving a scale of 8.
            while (true) {
                if (width_tmp / 2 < 100 || height_tmp / 2 < 100)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(in, null, o2);
            in.close();
        } catch (IOException e) {
        }
        return bitmap;
	}

	/**
	 * Returns false when a read or write throws, and true once input ends. The caller closes both
	 * streams.
	 */
	private static boolean copyStream(InputStream is, OutputStream os) {
		try {
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = is.read(buffer, 0, buffer.length)) != -1) {
				os.write(buffer, 0, len);
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
