/*
 * Runs on the UI thread and drops the result if the view has been rebound. A loaded bitmap is also
 * saved under a fixed name, and constructing that StorageHelper trims its cache first. The view is
 * set even to null.
 */
package com.dalnotix.image.cache;

import android.graphics.Bitmap;

import com.dalnotix.cache2.StorageHelper;

final class BitmapDisplayTaskAlt implements Runnable {
    private ImageLoaderAlt loader;
    private Bitmap bitmap;
    private ImageRequestAlt request;

    public BitmapDisplayTaskAlt(ImageLoaderAlt imageloader, Bitmap bitmap,
            ImageRequestAlt imageRequest) {
        loader = imageloader;
        this.bitmap = bitmap;
        request = imageRequest;
    }

	@Override
    public final void run() {
		if (loader.isViewReused(request)) {
			return;
		}

        if (bitmap != null) {
        	new StorageHelper().saveBitmap(bitmap, "loginimage_wht");
        }
		request.imageView.setImageBitmap(bitmap);
	}
}
