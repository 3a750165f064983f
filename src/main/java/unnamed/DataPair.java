/*
 * Immutable pair tying a CacheKey to a CacheValue. It defines no equals or hashCode of its own.
 */
package unnamed;

public final class DataPair {
    public final CacheKey first;
    public final CacheValue second;

    public DataPair(CacheKey pair, CacheValue pair2) {
        super();
        this.first = pair;
        this.second = pair2;
    }
}
