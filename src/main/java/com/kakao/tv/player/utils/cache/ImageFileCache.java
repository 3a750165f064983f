/*
 * Stores bitmaps on disk in the app's external cache directory, one file per URL, named by the
 * URL's hash code. A single lazily created instance holds that directory. getImage decodes the
 * file for a URL if it exists, and setImage encodes a bitmap to a temporary file before renaming
 * it into place. When no external cache directory is available, both methods do nothing and
 * getImage returns null.
 */
package com.kakao.tv.player.utils.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kakao.tv.player.utils.PlayerLog;

import java.io.File;
import java.io.FileOutputStream;

public class ImageFileCache {

    private static final boolean USE_EXTERNAL = true;
    private static ImageFileCache instance = null;
    private File cacheFile = null;

    /**
     * The context is used only here to find the directory; the singleton keeps no reference to it.
     */
    private ImageFileCache(Context context) {
        prepareCacheDir(context);
    }

    private File prepareCacheDir(Context context) {

        // May be null, for example when external storage is not mounted; both getImage and
        // setImage check for that.
        cacheFile = context.getExternalCacheDir();

        if (PlayerLog.isDebug()) {
            if (cacheFile != null) {
                PlayerLog.d(cacheFile.getPath());
            }
        }
        return cacheFile;
    }

    public static ImageFileCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageFileCache.class) {
                if (instance == null) {
                    instance = new ImageFileCache(context);
                }
            }
        }

        return instance;
    }

    /**
     * Only clears the static reference; the next getInstance call builds a new instance and looks
     * up the directory again.
     */
    public void purgeInstance() {
        if (instance != null) {
            synchronized (ImageFileCache.class) {
                instance = null;
            }
        }
    }

    /**
     * String.hashCode can be negative, so a name such as "-12345" is possible, and it is still a
     * valid file name.
     */
    public static String getFilename(String url) {
        return "" + url.hashCode();
    }

    public static String getTmpFilename(String url) {
        return getFilename(url) + ".tmp";
    }

    public Bitmap getImage(String url) {
        Bitmap bitmap = null;
        File file = null;

        if (cacheFile == null) {
            return bitmap;
        }

        if (url == null) {
            return bitmap;
        }
        file = new File(cacheFile, getFilename(url));
        if (file.exists()) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            } catch (Exception e) {
                if (PlayerLog.isDebug()) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    public void setImage(String url, Bitmap bitmap) {
        if (cacheFile == null) {
            return;
        }
        if (url == null) {
            return;
        }
        if (bitmap == null) {
            return;
        }

        File tmpFile = new File(cacheFile, getTmpFilename(url));
        File realFile = new File(cacheFile, getFilename(url));

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpFile);
            // The last four characters decide the format: "a/b.png" or "a/b.PNG" gets lossless
            // PNG, and any other URL, including one ending in ".Png", is saved as JPEG at quality
            // 100.
            if (url.length() > 4
                    && (url.substring(url.length() - 4, url.length()).equals(".png") || url.substring(
                    url.length() - 4, url.length()).equals(".PNG"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (Exception e) {
            if (PlayerLog.isDebug()) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                if (PlayerLog.isDebug()) {
                    e.printStackTrace();
                }
            }
        }

        // Writing the .tmp file first keeps getImage, which reads only the real name, from
        // decoding a half-written file. Any tmp file still present after the rename is deleted.
        tmpFile.renameTo(realFile);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
    }

    public File getCacheDir() {
        return cacheFile;
    }
}
