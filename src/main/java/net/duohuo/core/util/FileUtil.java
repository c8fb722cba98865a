/*
 * Resolves app and storage folders through the context kept by Ioc, falling back to internal
 * storage when external storage is unavailable, and deletes files or whole folder trees
 * recursively.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

public class FileUtil {

    public static File getCacheDir() {
        Context context = Ioc.getApplicationContext();
        // getExternalCacheDir returns null when external storage is not mounted, hence the
        // internal fallback.
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * The storage root.
     */
    public static File getVideoDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * A folder under the storage root, such as "/.MagVideo/".
     */
    public static File getDirVideo(String subPath) {
        return new File(getVideoDir(), subPath);
    }

    public static File getExternalFilesDir(String type) {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalFilesDir(type);
        // The fallback folder is not created here; callers get a path under the internal files
        // folder that may not exist yet.
        return dir != null ? dir : new File(context.getFilesDir(), type);
    }

    /**
     * Deletes the folder with everything in it.
     */
    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are removed first because File.delete fails on a folder that is not
                // empty. For a plain file, listFiles returns null and the file is deleted
                // directly.
                deleteDir(file);
            }
        }
        dir.delete();
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}
