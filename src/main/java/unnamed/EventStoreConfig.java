/*
 * Immutable bundle of event store limits with value equality, a matching hash and a text form.
 * DEFAULT supplies the standard values, and other instances are built by passing all five fields
 * to the constructor.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * 10485760 is 10 × 1024 × 1024.
     */
    private static final long MAX_STORAGE_SIZE_IN_BYTES = 10485760;
    /**
     * 81920 is 80 × 1024.
     */
    private static final int MAX_BLOB_BYTE_SIZE_PER_ROW = 81920;
    /**
     * Arguments go in constructor order, not field order: storage size, load batch size 200,
     * critical section timeout 10000, clean-up age 604800000, then blob size per row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(MAX_STORAGE_SIZE_IN_BYTES, 200, 10000, 604800000, MAX_BLOB_BYTE_SIZE_PER_ROW);
    public final long eventCleanUpAge;
    public final int criticalSectionEnterTimeoutMs;
    public final int loadBatchSize;
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            // All five fields must match; null or any other type gives false.
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        long j2 = this.eventCleanUpAge;
        // Each long is folded into an int by xoring its high and low 32 bits, and the fields are
        // then mixed in constructor order with xor and multiplication by 1000003, so equal configs
        // hash alike. For 10485760 the high half is 0, so it folds to 10485760 unchanged.
        return ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
