/*
 * Accepts a `TimedEntry` whose sample timestamp is at or before `threshold`. For example,
 * threshold 100 accepts 100 and rejects 101. Any other item type throws `ClassCastException`.
 */
package unnamed;

public final class TimeThresholdPredicate implements ItemPredicate {
    public final long threshold;

    public TimeThresholdPredicate(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean apply(Object obj) {
        return ((TimedEntry)obj).sample.timestamp <= this.threshold;
    }
}
