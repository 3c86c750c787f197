/*
 * Keeps a disk cache of bitmaps and text on external storage, under kaleidoscope/slideimage and
 * kaleidoscope/text, with each file named from the last URL segment plus ".cach". The no-argument
 * constructor trims the image directory straight away, so creating any instance may delete old
 * files. loadBitmap refreshes a file's modification time, so the trim, which removes the oldest
 * files first, spares recently read images. Writes are skipped when less than 10 MB is free. The
 * other constructor only configures a WebView.
 */
package com.dalnotix.cache2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;

public class StorageHelper {

    public StorageHelper() {
	this.trimCache(this.getSlideImageDir());
    }

    public StorageHelper(Context context, WebView view) {
	WebSettings settings = view.getSettings();
	settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	settings.setDefaultFontSize(19);
	settings.setTextZoom(getFontSize(context));
	settings.setJavaScriptEnabled(true);
    }

    /**
     * Free space in whole megabytes is available blocks times block size divided by 1,048,576,
     * truncated; for example, 5,000 blocks of 4,096 bytes gives 19.
     */
    private static int calculateAvailableMegabytes() {
	double megabytesAvailable = 0.0;
	StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
		.getPath());
	double sdAvailSize = (double) stat.getAvailableBlocks()
		* (double) stat.getBlockSize();
	megabytesAvailable = sdAvailSize / (1024 * 1024);
	return (int) megabytesAvailable;
    }

    public static int getFontSize(Context context) {
	// Returns 100 when no size has been stored; the value is passed to setTextZoom as a
	// percentage.
	return context.getSharedPreferences("wanhautongfontsize", 0).getInt(
		"fontsize", 100);
    }

    public static void setFontSize(Context context, int fontsize) {
	SharedPreferences.Editor localEditor = context.getSharedPreferences(
		"wanhautongfontsize", 0).edit();
	localEditor.putInt("fontsize", fontsize);
	localEditor.commit();

    }

    private String getSlideImageDir() {
	return StorageHelper.getExternalStorageRoot() + "/kaleidoscope"
		+ "/slideimage";
    }

    private String getTextDir() {
	return StorageHelper.getExternalStorageRoot() + "/kaleidoscope"
		+ "/text";
    }

    private boolean trimCache(String destDir) {
	File dir = new File(destDir);
	File[] files = dir.listFiles();
	// When the directory is missing or unreadable there is nothing to trim, and the method reports
	// success.
	if (files == null)
	    return true;
	if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	    return false;
	} else {
	    int dirSize = 0;
	    for (int i = 0; i < files.length; i++) {
		if (files[i].getName().contains(".cach")) {
		    dirSize += files[i].length();
		}
	    }

	    // Trims when the ".cach" files exceed 10 MB or less than 10 MB is free.
	    if (dirSize > 1024 * 1024 * 10
		    || 10 > calculateAvailableMegabytes()) {
		// The count is 40% of all listed files plus one; with 20 files it is (int)(8 + 1) = 9. Of
		// those nine oldest files, only the ones whose names hold ".cach" are deleted.
		int removeFactor = (int) (0.4 * files.length + 1);
		Arrays.sort(files, new FileAgeComparator());
		for (int i = 0; i < removeFactor && i < files.length; i++) {
		    if (files[i].getName().contains(".cach"))
			files[i].delete();
		}
	    }

	    // Reports failure when free space is still at most 10 MB after any trimming.
	    if (calculateAvailableMegabytes() <= 10) {
		return false;
	    }
	}
	return true;
    }

    private static String getExternalStorageRoot() {
	String status = Environment.getExternalStorageState();
	File path = null;

	if (status.equals(Environment.MEDIA_MOUNTED)) {
	    path = Environment.getExternalStorageDirectory();
	}

	// Returns an empty string when storage is not mounted, so the directory paths then begin at
	// "/kaleidoscope".
	return path != null ? path.toString() : "";
    }

    private static String toCacheFileName(String url) {
	String[] temp = url.split("/");
	String fn = url;
	if (temp.length != 0)
	    fn = temp[temp.length - 1] + ".cach";
	return fn;
    }

    public final Bitmap loadBitmap(String url) {
	Bitmap bitmap = null;

	String path = this.getSlideImageDir() + "/" + toCacheFileName(url);
	File file = new File(path);
	if (file.exists()) {
	    bitmap = BitmapFactory.decodeFile(path);
	    // A file that cannot be decoded is deleted so it is not read again. A good file gets its
	    // time refreshed so that trimCache treats it as recent.
	    if (bitmap == null) {
		file.delete();
	    } else {
		(new File(path)).setLastModified(System.currentTimeMillis());
	    }
	}
	return bitmap;
    }

    public final void saveBitmap(Bitmap b, String url) {
	// Nothing is written for a null bitmap or when under 10 MB is free. Write errors are ignored,
	// so callers get no sign of failure.
	if (b == null || 10 > calculateAvailableMegabytes())
	    return;

	String fileName = toCacheFileName(url);
	String directory = this.getSlideImageDir();

	File folder = new File(directory);
	if (!folder.exists()) {
	    folder.mkdirs();
	}

	File targetFile = new File(directory + "/" + fileName);
	OutputStream outStream;

	try {
	    targetFile.createNewFile();
	    outStream = new FileOutputStream(targetFile);
	    b.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
	    outStream.flush();
	    outStream.close();
	} catch (FileNotFoundException e) {
	} catch (IOException e) {
	}
    }

    public final void saveText(String text, String url) {
	if (text == null || 10 > calculateAvailableMegabytes())
	    return;

	String fileName = toCacheFileName(url);
	String destDir = this.getTextDir();

	File dir = new File(destDir);
	if (!dir.exists()) {
	    dir.mkdirs();
	}

	File f = new File(destDir + "/" + fileName);
	FileWriter fileWriter;
	PrintWriter printWriter;
	try {
	    f.createNewFile();
	    fileWriter = new FileWriter(f);
	    printWriter = new PrintWriter(fileWriter);
	    printWriter.println(text);
	    printWriter.close();
	    fileWriter.close();
	} catch (FileNotFoundException e) {
	} catch (IOException e) {
	}
    }

    public final String loadText(String s) throws IOException {
	String text = "";

	String fileName = toCacheFileName(s);
	String destDir = this.getTextDir();
	File f = new File(destDir + "/" + fileName);
	if (f.exists()) {
	    FileReader fileReader = null;
	    BufferedReader bufferedReader = null;
	    try {
		fileReader = new FileReader(f);
		bufferedReader = new BufferedReader(fileReader);

		String line;
		while ((line = bufferedReader.readLine()) != null) {
		    // Lines are joined with no separator, so saved line breaks are lost. A missing file
		    // yields "", and a read error yields whatever was read before it.
		    text += line;
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    } finally {
		if (bufferedReader != null) {
		    bufferedReader.close();
		}
		if (fileReader != null) {
		    fileReader.close();
		}
	    }
	}
	return text;
    }
}
