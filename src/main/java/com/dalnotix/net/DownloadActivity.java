/*
 * Resolves a folder on external storage, creating it if missing, and builds a file path in it. It
 * then passes url, that path and a new HideViewsCallback to c.a. Both members are static, so no
 * activity instance is needed.
 */
package com.dalnotix.net;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

public final class DownloadActivity extends Activity {

    /**
     * Returns the empty string when external storage is not mounted.
     */
    public static String getStorageDir(String dirName) {
        String path = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            path = sdCardDir.getPath() + "/" + dirName;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return path;
    }

    public static void downloadFile(String subDir, String filename, String url, String suffix) {
        String storageDir = getStorageDir(subDir);
        // If storage is unmounted the folder part is empty, so subDir "x", filename "f" and suffix
        // "mp3" give "/f.mp3".
        String filePath = storageDir + "/" + filename + "." + suffix;
        c.a.a.a_2 c =new c.a.a.a_2();
        c.a(url, filePath, new HideViewsCallback());
    }


}
