/*
 * Pairs a file with two millisecond timestamps, one for when it was cached and one for when it
 * expires, and judges staleness against the current clock. Equality and hashing use all three
 * values, so two entries for the same file with different times are distinct.
 */
package unnamed;

import java.io.File;

public final class AdCallResponseCache {
    public final File file;
    public final long cachedTimestamp;
    public final long expireTimestamp;

    /**
     * j is the cached time and j2 the expiry time, both in the same epoch milliseconds as
     * System.currentTimeMillis.
     */
    public AdCallResponseCache(File file, long j, long j2) {
        this.file = file;
        this.cachedTimestamp = j;
        this.expireTimestamp = j2;
    }

    // Expired once past its expiry time or older than seven days
    public final boolean isExpired() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Seven days is 604,800,000 ms, which fits in an int, so the product does not overflow.
        // Both tests use >=, so reaching either bound exactly counts as expired.
        return jCurrentTimeMillis >= this.expireTimestamp || jCurrentTimeMillis - this.cachedTimestamp >= 86400000 * 7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdCallResponseCache)) {
            return false;
        }
        AdCallResponseCache adCallResponseCache = (AdCallResponseCache) obj;
        return this.file.equals(adCallResponseCache.file) && this.cachedTimestamp == adCallResponseCache.cachedTimestamp && this.expireTimestamp == adCallResponseCache.expireTimestamp;
    }

    public final int hashCode() {
        return Long.hashCode(this.expireTimestamp) + Hashing.combine(this.file.hashCode() * 31, 31, this.cachedTimestamp);
    }

    public final String toString() {
        return "AdCallResponseCache(file=" + this.file + ", cachedTimestamp=" + this.cachedTimestamp + ", expireTimestamp=" + this.expireTimestamp + ")";
    }
}
