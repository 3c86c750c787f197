/*
 * Worker-thread step of ImageLoaderAlt.displayImage. It loads the bitmap, caches it in memory even
 * when it is null, and then posts BitmapDisplayTaskAlt to the UI thread. Reuse is checked before
 * and after the load, so rebound views are skipped, and the view's context must be an Activity.
 */
package com.dalnotix.image.cache;

import android.app.Activity;
import android.graphics.Bitmap;

final class BitmapLoadTaskAlt implements Runnable {

	private ImageLoaderAlt loader;

    private ImageRequestAlt request;

    BitmapLoadTaskAlt(ImageLoaderAlt imageLoader, ImageRequestAlt imageRequest) {
		loader = imageLoader;
		request = imageRequest;
	}

    @Override
    public final void run() {
		if (loader.isViewReused(request)) {
			return;
		}
		
		Bitmap bmp = loader.loadBitmap(request.url);
		loader.memoryCache.put(request.url, bmp);
		if (loader.isViewReused(request))
			return;
		BitmapDisplayTaskAlt bitmapDisplayer = new BitmapDisplayTaskAlt(loader, bmp, request);
		
		Activity activity = (Activity) request.imageView.getContext();
		activity.runOnUiThread(bitmapDisplayer);
	}
}
