/*
 * Holds one immutable cache entry: its key, the data bytes, a timestamp and an expiry time, all
 * set once in the constructor.
 */
package unnamed;

public final class CacheRecord {
    public final String key;
    public final byte[] data;
    public final long timestamp;
    public final long expiry;

    public CacheRecord(String key, byte[] data, long timestamp, long expiry) {
        this.key = key;
        this.data = data;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }
}
