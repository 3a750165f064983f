/*
 * Holds three boolean flags, copied once from a builder, with value equality and a hash that packs
 * the flags into separate bits.
 */
package unnamed;

public final class CacheOptions {

    /**
     * Default cache options.
     */
    public static final CacheOptions DEFAULT = new OffloadAttributes().build();

    public final boolean useDisk;

    public final boolean useMemory;

    public final boolean prefetch;

    /**
     * The flags are copied as primitives, so later changes to the builder do not affect this
     * instance.
     */
    public CacheOptions(OffloadAttributes builder) {
        this.useDisk = builder.formatSupported;
        this.useMemory = builder.secondaryOffloadFirst;
        this.prefetch = builder.secondaryOffloadSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        CacheOptions other = (CacheOptions) o;

        return this.useDisk == other.useDisk &&
                this.useMemory == other.useMemory &&
                this.prefetch == other.prefetch;
    }

    @Override
    public int hashCode() {
        // Each flag owns a bit (useDisk 4, useMemory 2, prefetch 1), so the eight combinations
        // hash to 0 through 7; for example, useDisk plus prefetch gives 5.
        int result = this.useDisk ? 4 : 0;
        result |= this.useMemory ? 1 << 1 : 0;
        return result | (this.prefetch ? 1 : 0);
    }
}
