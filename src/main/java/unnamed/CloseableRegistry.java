/*
 * Holds a volatile closed flag, an LruCache built with 11, an insertion-ordered map and an
 * insertion-ordered set. It also offers a helper that closes a resource and logs any Exception
 * instead of passing it on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public volatile boolean closed;

    public final LruCache lruCache = new LruCache(11);

    public final LinkedHashMap map = new LinkedHashMap();

    public final LinkedHashSet set = new LinkedHashSet();

    /**
     * A null resource is skipped, and a failing close is only logged, so callers never see the
     * exception.
     */
    public static void closeQuietly(AutoCloseable resource) {
        if (resource != null) {
            try {
                HashUtils.close(resource);
            } catch (Exception ex) {
               UnknownFieldException.log(ex);
            }
        }
    }
}
