package com.dalnotix.cache2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 
 * An {@link android.os.AsyncTask} That Help to Load {@link Bitmap} and Set to
 * {@link ImageView}
 * 
 * @see android.os.AsyncTask
 * @see android.graphics.Bitmap
 * @see android.widget.ImageView
 * 
 */
public final class AsyncBitmapLoader extends AsyncTask<Object, Object, Object> {

    /**
     * The constructor takes the context.
     * 
     * @param ctx
     *            The Context
     * @see android.content.Context
     */
    public AsyncBitmapLoader(Context ctx) {
	this.context = ctx;
    };

    private Context context;

    private StorageHelper storage = new StorageHelper();

    private ImageView targetView = null;

    private int requestedWidth = 480;

    private int requestedHeight = 800;

    /**
     * Computed once from the initial 480x800 (384,000). The setters below don't change it.
     */
    private int maxPixels = requestedWidth * requestedHeight;

    /**
     * Set the preferred width.
     * 
     * @param w
     *            the preferred width
     */
    public final void setRequestedWidth(int w) {
	this.requestedWidth = w;
    }

    /**
     * Set the preferred height.
     * 
     * @param h
     *            the preferred height
     */
    public final void setRequestedHeight(int h) {
	this.requestedHeight = h;
    }

    /**
     * With 384,000 pixels, 2000x1500 needs factor 3, rounded to 4, and 8000x6000 needs 12, rounded
     * to 16. A totalPixels of -1 gives 1.
     */
    private int calculateSampleSize(BitmapFactory.Options originalOption,
	    int reqWidth, int totalPixels) {
	int sampleSize = 1;
	double w = (double) originalOption.outWidth;
	double h = (double) originalOption.outHeight;

	// If 'totalPixels' is -1, the whole picture size is used.
	int denominator = (int) (totalPixels == -1 ? 1 : Math.ceil(Math
		.sqrt(w * h / (double) totalPixels)));

	if (128 >= denominator && totalPixels == -1) {
	    denominator = 1;
	}

	// small factors round up to a power of two, larger ones to a multiple of 8
	if (denominator <= 8) {
	    while (sampleSize < denominator) {
		sampleSize <<= 1;
	    }
	    return sampleSize;
	}
	sampleSize = ((denominator + 7) / 8) << 3;

	return sampleSize;
    }

    /**
     * data[0] is the image URL and data[1] the target ImageView. Any exception makes the result
     * null.
     */
    private Bitmap decodeBitmap(Object[] data) {
	Bitmap bmp = null;
	this.targetView = (ImageView) data[1];
	try {
	    String fileName = (String) data[0];
	    boolean bCacheToMemory = true;

	    Bitmap bitmap = BitmapCache
		    .get(getFileNameWithoutExtension(fileName),context);

	    // On a BitmapCache miss, the .cach file under slideimage is tried before the network.
	    if (bitmap == null) {
		bmp = storage.loadBitmap(fileName);
		if (bmp == null) {
		    BitmapFactory.Options option = new BitmapFactory.Options();
		    byte[] imageBytes = AsyncBitmapLoader.readStream(new URL(fileName)
			    .openStream());

		    // Decode bitmap with inJustDecodeBounds=true to check
		    // dimensions
		    option.inJustDecodeBounds = true;
		    // This bounds-only pass reads the dimensions needed for the sample size.
		    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length,
			    option);

		    option.inSampleSize = calculateSampleSize(option, -1,
			    this.maxPixels);
		    option.inJustDecodeBounds = false;
		    bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length,
			    option);

		    if (bmp != null) {
			if (bCacheToMemory) {
			    BitmapCache.put(getFileNameWithoutExtension(fileName),
				    bmp);
			    storage.saveBitmap(bmp, fileName);
			}
		    }
		}
		// A disk hit is put in BitmapCache as well.
		if (bmp != null && bCacheToMemory) {
		    BitmapCache.put(getFileNameWithoutExtension(fileName), bmp);
		}
	    } else {
		bmp = storage.loadBitmap(fileName);
		if (bmp == null) {
		    bmp = bitmap;
		    storage.saveBitmap(bmp, fileName);
		}
	    }
	    this.decodedBitmap = bmp;
	} catch (Exception e) {
	    return null;
	}

	return this.decodedBitmap;
    }

    /**
     * Drops the last four characters of the final path segment, so '.../a/photo.jpg' gives
     * 'photo'. A segment under four characters throws.
     */
    private static String getFileNameWithoutExtension(String path) {
	String[] segments = path.split("/");
	String fn = segments[segments.length - 1];
	return fn.substring(0, fn.length() - 4);
    }

    /**
     * read input stream.
     * 
     * @param is
     *            Target InputStream
     * @return byte[] bytes from InputStream
     */
    private static byte[] readStream(InputStream is) throws IOException {
	// Reads the whole stream into memory. An IOException is passed on, so a cut-off image is not
	// decoded.
	ByteArrayOutputStream os = new ByteArrayOutputStream();
	byte[] b = new byte[2048];
	int length = 0;
	try {
	    while ((length = is.read(b, 0, 2048)) != -1) {
		os.write(b, 0, length);
		os.flush();
	    }
	    is.close();
	} catch (IOException e) {
	    e.printStackTrace();
	    throw e;
	}
	return os.toByteArray();
    }

    @Override
    protected final Object doInBackground(Object... data) {
	return decodeBitmap(data);
    }

    private Bitmap decodedBitmap = null;

    @Override
    protected final void onPostExecute(Object bitmap) {
	Bitmap bmp = (Bitmap) bitmap;
	// Runs on the UI thread. targetView was set in doInBackground.
	if (this.targetView != null && bmp != null) {
	    this.targetView.setImageBitmap(bmp);
	    if (bmp != null && bmp.isRecycled() == false) {
		System.gc();
	    }
	}
    }
}
