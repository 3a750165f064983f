/*
 * Cache eviction policy that caps the summed length of tracked entries at 104857600 bytes. The
 * add, remove and update callbacks mirror the cache's entries in a sorted TreeSet and keep a
 * running byte total. Eviction always takes the front of that set through the cache writer.
 */
package unnamed;

import java.util.TreeSet;

public final class LruSizeEvictor
implements CacheEvictionPolicy {
    public long currentSize;
    /**
     * Eviction order is the comparator's order: first() is always the next entry removed.
     */
    public final TreeSet entries = new TreeSet(new EntryOrderComparator(19));

    @Override
    public final boolean isEvictionEnabled() {
        return true;
    }

    @Override
    public final void onEntryAdded(CacheWriter2 cacheWriter2, CacheFileEntry cacheFileEntry) {
        TreeSet treeSet = this.entries;
        treeSet.add(cacheFileEntry);
        this.currentSize += cacheFileEntry.length;
        // Evict the first entries until the total fits in 100 MiB.
        while (this.currentSize > 104857600L && !treeSet.isEmpty()) {
            // removeEntry must report back through onEntryRemoved, which drops the entry from the
            // set and its length from currentSize; only that moves the loop forward. The entry
            // just added can itself be evicted if it sorts first.
            cacheWriter2.removeEntry((CacheFileEntry)treeSet.first());
        }
    }

    @Override
    public final void onEntryRemoved(CacheWriter2 cacheWriter2, CacheFileEntry cacheFileEntry) {
        this.entries.remove(cacheFileEntry);
        this.currentSize -= cacheFileEntry.length;
    }

    @Override
    public final void onEntryUpdated(CacheWriter2 cacheWriter2, CacheFileEntry cacheFileEntry, CacheFileEntry cacheFileEntry2) {
        // An update counts as removing the old entry and adding the new one, so a longer new entry
        // can trigger eviction.
        this.onEntryRemoved(cacheWriter2, cacheFileEntry);
        this.onEntryAdded(cacheWriter2, cacheFileEntry2);
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void evictUntilFits(CacheWriter2 cacheWriter2, String string, long l) {
        // A length of -1 skips eviction entirely.
        if (l == -1L) {
            return;
        }
        // Evicts until the incoming length fits. With 99 MiB tracked and l at 2 MiB, the 101 MiB
        // total exceeds the cap, so entries go until the total plus 2 MiB is at most 100 MiB.
        while (this.currentSize + l > 104857600L) {
            TreeSet treeSet = this.entries;
            if (treeSet.isEmpty()) {
                return;
            }
            cacheWriter2.removeEntry((CacheFileEntry)treeSet.first());
        }
    }
}
