/*
 * Per-sample table of offsets, sizes, flags and microsecond timestamps, with lookups by time. When
 * sorted is true, timesUs is searched directly. Otherwise sortedIndices lists the sample indices
 * in time order and is binary searched, and results are mapped back to sample indices. Both
 * lookups return -1 when no sample qualifies.
 */
package unnamed;

public final class SampleTimeIndex {
    public final w7h format;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timesUs;
    public final int[] flags;
    public final int[] sortedIndices;
    public final boolean sorted;
    public final long durationUs;
    public final int sampleCount;

    public SampleTimeIndex(w7h format, long[] offsets, int[] sizes, int maximumSize, long[] timesUs, int[] flags, int[] sortedIndices, boolean sorted, long durationUs, int sampleCount) {
        // All four per-sample arrays must have the same length, one entry per sample.
        Preconditions.e(sizes.length == timesUs.length);
        Preconditions.e(offsets.length == timesUs.length);
        Preconditions.e(flags.length == timesUs.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.sorted = sorted;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        // With no samples the flags are left alone; otherwise a marker bit is ORed into the
        // caller's own flags array for the last sample.
        if (flags.length <= 0) {
            return;
        }
        flags[flags.length - 1] = flags[flags.length - 1] | 0x20000000;
    }

    public final int indexOfFloor(long targetTimestampUs) {
        if (this.sorted) {
            return ScreenUtils.f(this.timesUs, targetTimestampUs, false);
        }
        // Finds the last position whose time is at or below the target; this assumes the times
        // read through sortedIndices never decrease.
        int low = 0;
        int high = this.sortedIndices.length - 1;
        int result = -1;
        while (low <= high) {
            int mid = Hashing.c(high, low, 2, low);
            long[] times = this.timesUs;
            if (times[this.sortedIndices[mid]] <= targetTimestampUs) {
                result = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        if (result == -1) {
            return -1;
        }
        long matched = this.timesUs[this.sortedIndices[result]];
        // On an exact hit, the search steps back to the first of any equal times: for times in
        // order [10, 20, 20, 30] and a target of 20, position 2 becomes 1. A target of 5 returns
        // -1 instead.
        if (matched == targetTimestampUs) {
            while (result > 0) {
                long[] times = this.timesUs;
                int[] indices = this.sortedIndices;
                int previous = result - 1;
                if (times[indices[previous]] != matched) {
                    break;
                }
                result = previous;
            }
        }
        return this.sortedIndices[result];
    }

    public final int indexOfCeiling(long targetTimestampUs) {
        boolean isSorted = this.sorted;
        long[] timesUs = this.timesUs;
        if (isSorted) {
            return ScreenUtils.b(timesUs, targetTimestampUs, true);
        }
        int[] indices = this.sortedIndices;
        int low = 0;
        int high = indices.length - 1;
        int result = -1;
        while (low <= high) {
            int mid = Hashing.c(high, low, 2, low);
            // Finds the first position whose time is at or above the target, under the same
            // ordering assumption.
            if (timesUs[indices[mid]] >= targetTimestampUs) {
                result = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (result == -1) {
            return -1;
        }
        long matched = timesUs[this.sortedIndices[result]];
        // On an exact hit, the search steps forward to the last of any equal times: for [10, 20,
        // 20, 30] and a target of 20, position 1 becomes 2. A target of 35 returns -1.
        if (matched == targetTimestampUs) {
            while (result < this.sortedIndices.length - 1) {
                long[] times = this.timesUs;
                int[] sortedIndices = this.sortedIndices;
                int next = result + 1;
                if (times[sortedIndices[next]] != matched) {
                    break;
                }
                result = next;
            }
        }
        return this.sortedIndices[result];
    }
}
