/*
 * Pairs a view with the URL requested for it, which tasks compare against the loader's latest
 * binding.
 */
package com.dalnotix.image.cache;

import android.widget.ImageView;

final class ImageRequestAlt {

    public ImageView imageView;
    public String url;

    public ImageRequestAlt(ImageLoaderAlt imageloader, String url,
            ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

}
