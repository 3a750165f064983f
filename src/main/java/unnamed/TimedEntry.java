/*
 * Cache record with a key, size and creation time; expiresAt is the only mutable field, and the
 * constructor leaves it at 0.
 */
package unnamed;

public final class TimedEntry {
    public final CacheKey key;
    public final long sizeBytes;
    public final long createdAt;
    public long expiresAt;

    public TimedEntry(CacheKey key, long createdAt, long sizeBytes) {
        this.key = key;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
    }
}
