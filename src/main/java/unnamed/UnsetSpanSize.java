/*
 * Passes both longs to SpanBase and reports fixed values: a count of Integer.MIN_VALUE + 1 and a
 * total of -1, and adjust returns 0 for any input.
 */
package unnamed;

public final class UnsetSpanSize extends SpanBase implements SizedStream {
    @Override
    public final int getCount() {
        return -2147483647;
    }

    @Override
    public final long getTotal() {
        return -1L;
    }

    @Override
    public final long adjust(long j) {
        return 0L;
    }

    public UnsetSpanSize(long first, long second) {
        super(first, second);
    }
}
