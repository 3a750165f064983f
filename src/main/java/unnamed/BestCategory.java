/*
 * Immutable TrendEvent that pairs a BestPeriod with a category string. Two instances are equal
 * when they hold the same period reference and equal category text, and hashCode combines both
 * with the usual 31 multiplier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BestCategory implements TrendEvent {
    public final BestPeriod period;

    public final String category;


    public BestCategory(BestPeriod period, String category) {
        // getClass() on category throws NullPointerException for a null category; period gets no
        // such check.
        category.getClass();
        this.period = period;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {


            if (other instanceof BestCategory) {
                BestCategory var2 = (BestCategory) other;

                // The period is compared by reference (==), while the category is compared by
                // value through the null-safe Intrinsics.areEqual.
                if (this.period == var2.period) {
                    String var10000 = this.category;
                    String var10001 = var2.category;

                    return Intrinsics.areEqual(var10000, var10001);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.period.hashCode();
        result = result * 31 + this.category.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BestCategory(period=" + this.period + ", category=" + this.category + ')';
    }
}
