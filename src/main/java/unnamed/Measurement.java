/*
 * Immutable record of one reading: a millisecond timestamp, an enabled flag and a count, all set
 * once in the constructor.
 */
package unnamed;

public final class Measurement {
    public final boolean enabled;
    public final int count;
    public final long timestampMs;

    public Measurement(long timestampMs, boolean enabled, int count) {
        super();
        this.timestampMs = timestampMs;
        this.enabled = enabled;
        this.count = count;
    }
}
