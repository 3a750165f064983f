/*
 * Pair of non-negative limits used to choose between two candidate positions near a given
 * position. The lower bound is position minus minValue, saturating on overflow, and the upper
 * bound comes from ScreenUtils.toMaxDiff. ZERO, and UNSET, which is the same instance, make
 * clampToRange return position unchanged.
 */
package unnamed;

public final class LongBounds {
    public static final LongBounds ZERO = new LongBounds(0L, 0L);
    public static final LongBounds LONG_MAX_ZERO;
    public static final LongBounds UNSET;

    static {
        new LongBounds(Long.MAX_VALUE, Long.MAX_VALUE);
        LONG_MAX_ZERO = new LongBounds(Long.MAX_VALUE, 0L);
        new LongBounds(0L, Long.MAX_VALUE);
        UNSET = ZERO;
    }

    public final long minValue;
    public final long maxValue;

    public LongBounds(long minValue, long maxValue) {
        // Both limits must be zero or more.
        Checks.checkArgument(minValue >= 0L);
        Checks.checkArgument(maxValue >= 0L);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final long clampToRange(long position, long first, long second) {
        long minValue = this.minValue;
        long maxValue = this.maxValue;
        if (minValue == 0L && maxValue == 0L) {
            return position;
        }
        long difference = position - minValue;
        long lowerBound;
        // Saturate the subtraction when it overflows
        if ((((minValue ^ position) >= 0L ? 1 : 0) | ((position ^ difference) >= 0L ? 1 : 0)) != 0) {
            lowerBound = difference;
        } else {
            lowerBound = (difference >>> 63 ^ 1L) + Long.MAX_VALUE;
        }
        // Either saturated value is then replaced with Long.MIN_VALUE, so an overflowed lower
        // bound never excludes a candidate.
        if (lowerBound == Long.MIN_VALUE && difference != Long.MIN_VALUE
                || lowerBound == Long.MAX_VALUE && difference != Long.MAX_VALUE) {
            lowerBound = Long.MIN_VALUE;
        }
        long upperBound = ScreenUtils.toMaxDiff(position, maxValue);
        boolean firstInRange = lowerBound <= first && first <= upperBound;
        boolean secondInRange = lowerBound <= second && second <= upperBound;
        // If both candidates are in range, the one nearer to position wins, and a tie goes to
        // first. If only second is in range, second wins; if neither is, lowerBound is returned.
        // Example: minValue 10, position 50, first 30 and second 35 give lowerBound 40; both
        // candidates lie below it, so 40 is returned.
        if (firstInRange && secondInRange) {
            if (Math.abs(first - position) > Math.abs(second - position)) {
                return second;
            }
        } else if (!firstInRange) {
            if (secondInRange) {
                return second;
            }
            return lowerBound;
        }
        return first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && LongBounds.class == other.getClass()) {
            LongBounds that = (LongBounds) other;
            return this.minValue == that.minValue && this.maxValue == that.maxValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits; for LONG_MAX_ZERO, (int) Long.MAX_VALUE is
        // -1, so the hash is -31.
        return (int) this.minValue * 31 + (int) this.maxValue;
    }
}
