/*
 * Builds absolute paths inside app-private directories and empties such a directory file by file.
 * Both methods resolve the folder through Context.getDir with MODE_PRIVATE on the application
 * context, so a path built by path() points into the same directory that deleteDirectoryFiles()
 * later clears.
 */
package net.daum.android.daum.browser.persistent;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;

public final class SnapshotFileUtils {

    public static final String TAB_THUMBNAIL_FOLDER_NAME = "browser_thumbnail";

    public static String path(String fileName, String folderName) {
        Context context = AppContextHolder.getContext();
        StringBuilder sb = new StringBuilder();
        File dir = context.getDir(folderName, Context.MODE_PRIVATE);
        if (!dir.exists()) {
            boolean mkdirsSuccess = dir.mkdirs();
            if (!mkdirsSuccess) {
                // A failed mkdirs makes the method return an empty string. With an empty or null
                // fileName the result is the directory path ending in the separator, such as
                // ".../app_browser_thumbnail/".
                dir = null;
            }
        }

        if (dir != null) {
            sb.append(dir.getAbsolutePath()).append(File.separatorChar);
            if (!TextUtils.isEmpty(fileName)) {
                sb.append(fileName);
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public static void deleteDirectoryFiles(String folderName) {
        Context context = AppContextHolder.getContext();
        File dir = context.getDir(folderName, Context.MODE_PRIVATE);
        // list() returns null when the directory cannot be read, and then nothing is deleted. Only
        // direct children are removed, and delete() returns false for a non-empty subdirectory, so
        // that entry is skipped without a log line.
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                File file = new File(dir, name);
                boolean success = file.delete();
                if (success) {
                    LogUtils.info("Delete the snapshot of tab " + file.getAbsolutePath());
                }
            }
        }
    }

}
