/*
 * Runs on the UI thread after a load. It drops the result if the view has since been bound to
 * another URL, and leaves the view unchanged when loading failed.
 */
package com.dalnotix.image.cache;

import android.graphics.Bitmap;

final class BitmapDisplayTask implements Runnable {
    private ImageLoader loader;
    private Bitmap bitmap;
    private ImageRequest request;

    public BitmapDisplayTask(ImageLoader imageloader, Bitmap bitmap,
            ImageRequest imageRequest) {
        loader = imageloader;
        this.bitmap = bitmap;
        request = imageRequest;
    }

	@Override
    public final void run() {
		if (loader.isViewReused(request)) {
			return;
		}

		if (bitmap != null)
			request.imageView.setImageBitmap(bitmap);
	}
}
