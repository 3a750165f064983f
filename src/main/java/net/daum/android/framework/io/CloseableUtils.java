package net.daum.android.framework.io;

import java.io.Closeable;

/**
 * Closes streams, cursors and databases without letting a failure to close reach the caller.
 */
public final class CloseableUtils {

    private CloseableUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do: the resource is being released anyway
        }
    }
}
