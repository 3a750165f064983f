/*
 * Holds one monitor object created per instance; the three constructor arguments are only checked
 * for null and are not stored.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LockHolder {

    public final Object lock;

    public LockHolder(SchedulerProvider contextProvider, ErrorHandler errorHandler, CoroutineScope coroutineScope) {
        contextProvider.getClass();

        errorHandler.getClass();

        coroutineScope.getClass();

        super();
        this.lock = new Object();
        new LinkedHashMap();
    }
}
