/*
 * Stores and loads cache entries as raw byte arrays in files, supplying the file read and write
 * steps for the cache that FileCacheBase sets up from a name, initial size and reserve fraction.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ByteArrayFileCache extends FileCacheBase {
    public static final String TAG = LogTags.class.getSimpleName();

    public ByteArrayFileCache(String cacheName, long initialSize, float reserveFraction) {
        super(cacheName, initialSize, reserveFraction);
    }

    @Override
    public Object read(File cacheFile) {
        // Any Exception while opening or reading is logged at debug level and becomes a null
        // result, so a missing or unreadable file reads as absent instead of failing the caller.
        try {
            FileInputStream fis = new FileInputStream(cacheFile);
            byte[] data;
            try {
                data = StreamFlowUtils.readAllBytes(fis);
            } catch (Throwable t) {
                CloseFinallyKt.closeFinally(fis, t);
                throw t;
            }
            fis.close();
            return data;
        } catch (Exception e) {
            AtomicInteger counter = AtomicCounters.counter;
            Logger4.debug(TAG, "Failed to read file. " + e.getMessage(), new Object[0]);
            return null;
        }
    }

    @Override
    public void write(File cacheFile, Object data) throws IOException {
        // Data must be a byte[]; anything else throws ClassCastException before the file is
        // opened, and write errors propagate to the caller.
        byte[] byteArray = (byte[]) data;
        FileOutputStream fos = new FileOutputStream(cacheFile);
        try {
            fos.write(byteArray);
        } catch (Throwable t) {
            CloseFinallyKt.closeFinally(fos, t);
            throw t;
        }
        fos.close();
    }
}
