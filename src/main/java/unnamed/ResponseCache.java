/*
 * Pairs an injected time source with an initially empty concurrent map of entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResponseCache {

    public final TimeSource2 timeSource;

    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public ResponseCache(TimeSource2 delegate) {
        this.timeSource = delegate;
    }
}
