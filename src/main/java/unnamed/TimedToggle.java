/*
 * Immutable record of a millisecond timestamp, an enabled flag and a count, set once in the
 * constructor.
 */
package unnamed;

public final class TimedToggle {
    public final long timestampMillis;
    public final boolean enabled;
    public final int count;

    public TimedToggle(long timestampMillis, boolean isEnabled, int count) {
        this.timestampMillis = timestampMillis;
        this.enabled = isEnabled;
        this.count = count;
    }
}
