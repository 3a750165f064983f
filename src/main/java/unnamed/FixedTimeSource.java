/*
 * TimeSource that always reports the value it was built with, and matches a TimeRequest only when
 * the request's kind is 1.
 */
package unnamed;

public final class FixedTimeSource implements TimeSource {
    public final long value;

    public FixedTimeSource(long j) {
        this.value = j;
    }

    @Override // unnamed.TimeSource
    public final long getValue() {
        return this.value;
    }

    @Override // unnamed.TimeSource
    public final TimeResult resolve(TimeRequest timeRequest) {
        return timeRequest.kind != 1 ? TimeResult.UNMATCHED : TimeResult.MATCHED;
    }
}
