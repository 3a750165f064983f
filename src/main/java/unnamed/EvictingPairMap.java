/*
 * LinkedHashMap that, once its size passes the limit in a shared CacheConfig, drops its eldest
 * entry and records that entry's key and payload in the config's evictedEntries list. The check
 * runs under the CacheConfig monitor.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingPairMap extends LinkedHashMap {
    public final CacheConfig cacheConfig;

    public EvictingPairMap(CacheConfig cacheConfig) {
        super();
        this.cacheConfig = cacheConfig;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        synchronized (this.cacheConfig) {
            int size = this.size();
            CacheConfig config = this.cacheConfig;
            // Example with maxSize 3: the fourth put makes size 4, the eldest pair is recorded,
            // and returning true makes LinkedHashMap remove it, one entry per put.
            if (size > config.maxSize) {
                config.evictedEntries.add(new Pair<>((String) eldest.getKey(), ((CacheEntry) eldest.getValue()).payload));
                return size() > this.cacheConfig.maxSize;
            }
        }
        return false;
    }
}
