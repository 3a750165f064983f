package unnamed;

/**
 * Mutable pair of long start and end times, both defaulting to 0.
 */
public final class TimeRange {
    public long startTime;
    public long endTime;

}
