/*
 * Creates a directory path on demand; loading the class also calls LogFactory.getLogger once.
 */
package com.dalnotix.fs;

import java.io.File;

public final class FileUtils
{
    static
    {
        LogFactory.getLogger();
    }

    public static boolean ensureDirectory(String str)
    {
        if (str == null){
            return false;
        }

        final File file = new File(str);
        // exists is true for files as well as directories, so any existing path returns true.
        // mkdirs also creates missing parents.
        if (file.exists())
            return true;

        return file.mkdirs();
    }
}
