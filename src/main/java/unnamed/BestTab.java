/*
 * Value type that wraps a BestPeriod as a TrendEvent; equality and hashing depend only on that
 * period.
 */
package unnamed;

/** An identifier for the Best tab. */
public final class BestTab implements TrendEvent {

    public final BestPeriod period;

    public BestTab(BestPeriod period) {
        this.period = period;
    }

    @Override
    public int hashCode() {
        return period.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Periods are compared with ==, so two tabs are equal only when they hold the same period
        // instance; a null period makes hashCode throw.
        return this == other || (other instanceof BestTab && this.period == ((BestTab) other).period);
    }

    @Override
    public String toString() {
        return "BestTab(period=" + this.period + ')';
    }
}
