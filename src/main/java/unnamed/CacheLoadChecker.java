/*
 * Decides whether the load for a URI can be served from cache. It counts the playlist items whose
 * cache entries have not yet expired and passes that count to the controller's resolver as a
 * progress snapshot. Only when the resolver answers with code 2 does it check the requested URI's
 * own entry for freshness. Calling unregister detaches this checker from the controller's
 * listeners.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

public final class CacheLoadChecker implements LoadInterceptor {
    public final CacheController cacheManager;

    public CacheLoadChecker(CacheController cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public boolean isCacheReady(Uri uri, LoadRequest request, boolean isAdapterCache) {
        var entries = cacheManager.entries;

        if (cacheManager.pending != null) {
            return false;
        }

        // Expiry is compared against elapsedRealtime, so entries must store their expiry on the
        // same monotonic clock.
        var now = SystemClock.elapsedRealtime();
        var value = Constants.VALUE;
        var files = cacheManager.playlist.items;

        var readyCount = 0;
        for (var i =0; i<files.size();i++) {
            var file = files.get(i);

            var cached = entries.get(file.key);

            // An entry counts as ready only if its expiry is still ahead. Missing keys and expired
            // entries are both skipped, so with 5 items of which 3 are live, readyCount is 3.
            if (cached != null && now < cached.expiry) {
                readyCount++;
            }
        }

        var total = cacheManager.playlist.items.size();

        var result = cacheManager.resolver.getRetryPolicy(
                new ProgressSnapshot(1, 0, total, readyCount),
                request
        );

        if (result != null && result.code == 2) {
            var currentEntry = entries.get(uri);
            if (currentEntry != null) {
                return CacheEntry2.isFresh(currentEntry, result.value);
            } else {
                return false;
            }
        }

        return false;
    }

    @Override
    public void unregister() {
        cacheManager.listeners.remove(this);
    }
}
