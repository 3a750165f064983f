/*
 * Holds a track's per-sample offsets, sizes, times and flags as parallel arrays indexed by sample
 * number, and finds the first flagged sample at or after a given time.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.Arrays;

// 트랙의 샘플 테이블 (오프셋, 크기, 시간, 플래그)
public final class SampleTable {
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;
    public final TrackInfo track;

    public SampleTable(TrackInfo track, long[] offsets, int[] sizes, int maxSampleSize, long[] timesUs, int[] flags, long durationUs) {
        // All four arrays must share one length, so index i describes one sample across them.
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(offsets.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        int length = flags.length;
        if (length > 0) {
            // 마지막 샘플에 플래그 표시
            flags[length - 1] = flags[length - 1] | 0x20000000;
        }
    }

    // 주어진 시간과 같거나 그 이후인 첫 동기 샘플의 인덱스, 없으면 -1
    public final int findSyncSampleIndex(long timeUs) {
        int apiLevel = LocaleUtil.API_LEVEL;
        long[] times = this.timesUs;
        int index = Arrays.binarySearch(times, timeUs);
        if (index >= 0) {
            while (true) {
                int next = index + 1;
                if (next >= times.length || times[next] != timeUs) {
                    break;
                }
                index = next;
            }
        } else {
            // timesUs must be sorted for the search. For a missing time, ~index turns the search
            // result into the insertion point: with times {0, 10, 20} and 15, the result -3
            // becomes 2. An exact match instead moves to the last of the equal times, so 10 in {0,
            // 10, 10, 20} starts at index 2.
            index = index ^ (-1);
        }
        for (int i = index; i < times.length; i++) {
            // A sample qualifies when bit 1 of its flags is set.
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
