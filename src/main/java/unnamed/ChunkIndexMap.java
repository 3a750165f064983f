/*
 * Holds a chunk index as parallel arrays (chunk sizes, byte offsets, durations and start times in
 * microseconds) and answers seek requests from them. getItemAt maps a time to one or two seek
 * points, each pairing a chunk start time with its offset. getTimestamp reports the total
 * duration, which the constructor works out once.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndexMap implements PageSource {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;
    public final long totalDurationUs;

    public ChunkIndexMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // The length comes from sizes alone, so the other three arrays must be at least this long.
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            int i = length - 1;
            // The total is the last chunk's start plus its duration; for example, a start of 8000
            // and a duration of 2000 give 10000. An empty index gives 0.
            this.totalDurationUs = durationsUs[i] + timesUs[i];
        } else {
            this.totalDurationUs = 0;
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final SeekPositionPair getItemAt(long timeUs) {
        long[] times = this.timesUs;
        int index = LocaleUtil.binarySearchFloor(times, timeUs, true);
        long foundTimeUs = times[index];
        SeekPosition first = new SeekPosition(foundTimeUs, this.offsets[index]);
        // Returns one point twice when the found chunk starts at or after the request, or when
        // there is no later chunk. For example, times [0,1000,2000], a request for 1500 and index
        // 1 give 1000 and then 2000.
        if (foundTimeUs >= timeUs || index == this.length - 1) {
            return new SeekPositionPair(first, first);
        }
        int i = index + 1;
        return new SeekPositionPair(first, new SeekPosition(times[i], this.offsets[i]));
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.sizes);
        String arrays2 = Arrays.toString(this.offsets);
        String arrays3 = Arrays.toString(this.timesUs);
        String arrays4 = Arrays.toString(this.durationsUs);
        int i = this.length;
        StringBuilder sb = new StringBuilder("ChunkIndex(length=");
        FragmentEffectUtils.appendAll(i, ", sizes=", arrays, ", offsets=", sb);
        StringBuilderUtils.appendStrings(sb, arrays2, ", timeUs=", arrays3, ", durationsUs=");
        return StringBuilderUtils.finish(sb, arrays4, ")");
    }

    @Override
    public final long getTimestamp() {
        return this.totalDurationUs;
    }
}
