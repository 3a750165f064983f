/*
 * Gives a long timestamp for a timeline, period, format and time.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp(Timeline timeline, long periodId, LayoutDirection format, long timeEvent);
}
