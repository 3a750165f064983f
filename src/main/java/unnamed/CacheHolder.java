/*
 * Holds one lock object and three concurrent maps for other code to share; the class defines no
 * behaviour of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final Object lock = new Object();
    public final ConcurrentHashMap pending = new ConcurrentHashMap<>();
    public final ConcurrentHashMap results = new ConcurrentHashMap<>();
    public final ConcurrentHashMap failures = new ConcurrentHashMap<>();
}
