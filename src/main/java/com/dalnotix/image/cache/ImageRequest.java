/*
 * Pairs a view with its requested URL, which tasks compare against the loader's latest binding.
 */
package com.dalnotix.image.cache;

import android.widget.ImageView;

final class ImageRequest {

    public ImageView imageView;
    public String url;

    public ImageRequest(ImageLoader imageloader, String url,
            ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

}
