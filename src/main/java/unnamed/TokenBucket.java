/*
 * Rate-limit settings that derive a capacity and a spacing between tokens from a rate per second
 * and a period in microseconds, with a used counter checked against the capacity.
 */
package unnamed;

public final class TokenBucket {
    public final long periodMicros;
    public final float ratePerSecond;
    public int usedCount;
    public final int capacity;
    public final double intervalMicros;

    public TokenBucket(int count, float ratePerSecond2, long periodMicros2) {
        Preconditions.checkArgument(periodMicros2 > 0);
        Preconditions.checkArgument(ratePerSecond2 > 0.0f);
        Preconditions.checkArgument(0 < periodMicros2);
        this.periodMicros = periodMicros2;
        this.ratePerSecond = ratePerSecond2;
        float f = (float) 1000000;
        // Tokens per period, rounded and never below 1: 500,000 µs at rate 3 gives 1.5, rounded to
        // 2; 100,000 µs at rate 2 gives 0.2, raised to 1.
        this.capacity = Math.max(Math.round((((float) periodMicros2) / f) * ratePerSecond2), 1);
        // Microseconds between tokens: rate 4 gives 250,000.
        this.intervalMicros = (double) (f / ratePerSecond2);
    }

    public final TokenBucket copyReset() {
        // Fresh bucket with the same settings and usedCount back at 0.
        return new TokenBucket(0, this.ratePerSecond, this.periodMicros);
    }

    public final boolean hasCapacity() {
        return this.usedCount < this.capacity;
    }
}
