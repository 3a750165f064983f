/*
 * Creates a java.util.logging Logger on first request and caches it in a volatile field.
 * Double-checked locking runs the lookup at most once per instance and lets later calls skip the
 * lock. The two-argument constructor names the logger after the given class, while the no-argument
 * one uses LoggerOwner and a plain Object lock.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final int kind;
    public final Object lock;
    public final String loggerName;
    public volatile Logger cachedLogger;

    public LazyLogger(Class clazz, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Only the local parameter changes here; the kind field keeps 2, and the lock is
                // built with 3.
                kind = 3;
                lock = new LockHolder(kind);
                loggerName = clazz.getName();

                break;

            default:
                this.lock = new LockHolder(2);
                this.loggerName = clazz.getName();
        }
    }

    public Logger getLogger() {
        Logger logger = this.cachedLogger;
        if(logger != null) {
            return logger;
        } else {
            // The second read inside the lock covers the case where another thread filled the
            // cache while this one waited.
            synchronized(this.lock) {
                logger = this.cachedLogger;
                if(logger != null) {
                    return logger;
                } else {
                    String name = this.loggerName;
                    logger = Logger.getLogger(name);
                    this.cachedLogger = logger;
                    return logger;
                }
            }
        }
    }

    /**
     * Both branches do the same thing. Each one casts lock to LockHolder, so this method only
     * suits instances built by the two-argument constructor, while getLogger works for all
     * instances.
     */
    public Logger resolveLogger() {
        switch (kind) {
            case 1: {
                Logger logger = this.cachedLogger;
                if (logger == null) {
                    synchronized ((LockHolder) this.lock) {
                        logger = this.cachedLogger;
                        if (logger == null) {
                            String name = this.loggerName;
                            logger = Logger.getLogger(name);
                            this.cachedLogger = logger;
                        }
                    }
                }
                return logger;
            }
            default: {
                Logger logger = this.cachedLogger;
                if (logger == null) {
                    synchronized ((LockHolder) this.lock) {
                        logger = this.cachedLogger;
                        if (logger == null) {
                            String name = this.loggerName;
                            logger = Logger.getLogger(name);
                            this.cachedLogger = logger;
                        }
                    }
                }
                return logger;
            }
        }
    }

    public LazyLogger() {
        this.kind = 0;
        this.lock = new Object();
        String name3 = LoggerOwner.class.getName();
        this.loggerName = name3;
    }
}
