/*
 * Stores a long split by ten: 25 gives wholeUnits 2 and fraction 5, and -25 gives -2 and -5.
 */
package unnamed;

public final class TimeSpan {

    // Long.MAX_VALUE / 2
    public static final TimeSpan INFINITE = new TimeSpan(4611686018427387903L, true);

    public final long wholeUnits;
    public final long fraction;

    public TimeSpan(long value, boolean unusedMarker) {
        this.wholeUnits = value / 10L;
        this.fraction = value % 10L;
    }
}
