// Stand-in for the GifView widget: an ImageView that plays the GIF resource it is given
// (setGifImage, or setGifResource under its other name).
package com.ant.liao;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifView extends ImageView {

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGifImage(int resId) {
		try {
			Drawable gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
			setImageDrawable(gif);
			if (gif instanceof Animatable)
				((Animatable) gif).start();
		} catch (IOException e) {
			setImageResource(resId);
		}
	}

	public void setGifResource(int resId) {
		setGifImage(resId);
	}
}
