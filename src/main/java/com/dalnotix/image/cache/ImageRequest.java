package com.dalnotix.image.cache;

import android.widget.ImageView;

/**
 * Pairs a view with the URL it should show.
 */
final class ImageRequest {

    public ImageView imageView;
    public String url;

    public ImageRequest(ImageLoader imageloader, String s,
            ImageView imageView1) {
        url = s;
        imageView = imageView1;
    }

}
