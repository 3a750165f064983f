/*
 * Holds start, end and step values. Ordering uses start alone, while equality and hashing use all
 * three fields.
 */
package unnamed;

import java.util.Objects;

public final class TimeRange2 implements Comparable {
    public final long end;
    public final long start;
    public final long step;

    public TimeRange2(long start, long end, long step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-TimeRange2 argument raises ClassCastException.
        TimeRange2 other = (TimeRange2) obj;
        return Long.compare(this.start, other.start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange2)) {
            return false;
        }
        TimeRange2 timeRange2 = (TimeRange2) obj;
        return this.start == timeRange2.start && this.end == timeRange2.end && this.step == timeRange2.step;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.start), Long.valueOf(this.end), Long.valueOf(this.step));
    }
}
