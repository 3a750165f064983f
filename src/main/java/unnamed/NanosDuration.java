/*
 * Duration value holding a fixed length in nanoseconds.
 */
package unnamed;

public final class NanosDuration extends DurationValue {

    public final long nanos;

    public NanosDuration(long nanos) {
        this.nanos = nanos;
    }
}
