/*
 * Object pool that runs base acquire and release under one private lock, serializing concurrent
 * callers.
 */
package unnamed;

public final class LockedPool extends ObjectPool {
    public final Object lock;

    public LockedPool(int capacity) {
        super(capacity);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object instance) {
        // A null instance throws NullPointerException here, before the lock is taken.
        instance.getClass();
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
