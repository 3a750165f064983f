/*
 * Evicting cache whose recycle hook puts the target RecyclableEntry back into the shared static
 * pool, offering it while holding the pool's lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ItemRecycler extends EvictingCache {

    public ItemRecycler(long j, int i) {
        super(j, i);
    }

    @Override
    public final void recycle(Object target, Object arg) {
        RecyclableEntry recyclable = (RecyclableEntry) target;
        recyclable.getClass();
        ArrayDeque pool = RecyclableEntry.pool;
        synchronized (pool) {
            pool.offer(recyclable);
        }
    }
}
