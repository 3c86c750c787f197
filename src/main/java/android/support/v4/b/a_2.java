/*
 * Static helpers with no shared state. They read and write strings and ints in a named
 * SharedPreferences file, turn dp into pixels and milliseconds into mm:ss, and map a version name
 * to a number so versions compare with < and >. They also empty folders, list a folder's files and
 * check the external storage root.
 */
package android.support.v4.b;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own static helpers (preferences, sizes, times, versions, files), kept under this
 * package name by its callers.
 */
public final class a_2 {

	/**
	 * Reads a string preference of file prefsName; "" when absent.
	 */
	public static String getString(Context context, String prefsName, String key) {
		// Mode 0 is the private mode. Each call looks the preferences file up again, so no handle
		// is held between calls.
		return context.getSharedPreferences(prefsName, 0).getString(key, "");
	}

	public static void putString(Context context, String prefsName, String key, String value) {
		// commit() writes to disk on the calling thread before it returns, and its success flag is
		// not read.
		context.getSharedPreferences(prefsName, 0).edit().putString(key, value).commit();
	}

	/**
	 * Reads an int preference of file prefsName; 0 when absent.
	 */
	public static int b(Context context, String prefsName, String key) {
		return context.getSharedPreferences(prefsName, 0).getInt(key, 0);
	}

	public static void a(Context context, String prefsName, String key, int value) {
		// Same file rules as putString: private mode and a synchronous commit.
		context.getSharedPreferences(prefsName, 0).edit().putInt(key, value).commit();
	}

	/**
	 * dp to px, rounded.
	 */
	public static int dpToPx(Context context, float dp) {
		// 16 dp at density 1.5 gives 24 px; 1.3 dp gives 1.95 px, which rounds to 2.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Milliseconds as mm:ss.
	 */
	public static String formatTime(int millis) {
		// 125000 ms gives 2 minutes, and 125 % 60 = 5 seconds, so the result is "02:05". Minutes
		// do not wrap into hours, so one hour shows as "60:00".
		return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
	}

	/**
	 * A version name as a number that grows with it: each dotted part counts a thousandth of the
	 * part before it, so "1.10" (1.01) is above "1.9" (1.009). Non-digits are skipped and "" is 0.
	 */
	public static double versionNumber(String versionName) {
		double number = 0;
		double unit = 1;
		for (String part : versionName.split("\\.")) {
			// For a part "2b" only "2" counts. A part with no digits adds nothing but still moves
			// on to the next place.
			String digits = part.replaceAll("\\D", "");
			if (digits.length() > 0) {
				number += Double.parseDouble(digits) * unit;
			}
			// Each part weighs a thousandth of the part before it, so a part must stay below 1000
			// to keep the order: "1.1000" gives 1 + 1000 × 0.001, which equals "2".
			unit /= 1000;
		}
		return number;
	}

	/**
	 * Deletes everything inside the folder, keeping the folder.
	 */
	public static void clearFolder(String dirPath) {
		// listFiles() returns null when the path is not a folder or cannot be read; then nothing
		// is deleted.
		File[] files = new File(dirPath).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// A subfolder is emptied first, because File.delete() removes only empty folders.
				clearFolder(file.getPath());
			}
			file.delete();
		}
	}

	public static void deleteFile(String filePath) {
		new File(filePath).delete();
	}

	/**
	 * The folder's files as paths dirPath + "/" + name, the form the download records store.
	 */
	public static List<String> listFilePaths(String dirPath) {
		List<String> paths = new ArrayList<String>();
		File[] files = new File(dirPath).listFiles();
		if (files != null) {
			for (File file : files) {
				// The path is joined as text from dirPath as given, not built through File.
				paths.add(dirPath + "/" + file.getName());
			}
		}
		return paths;
	}

	public static boolean isStorageMounted() {
		// Only storage mounted read-write counts; read-only or missing storage gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * The external storage root, ending in "/".
	 */
	public static String storageRoot() {
		// The trailing slash lets callers append a file name directly.
		return Environment.getExternalStorageDirectory().getPath() + "/";
	}
}
