/*
 * Holds a growable table of sample indices and byte positions for one stream and answers seek
 * requests from it. A sample is taken to last `durationUs / timeScale`. `getSeekPoints` converts a
 * time to a sample index, binary-searches `sampleIndices`, and turns the matching entries into
 * SeekPoints through `getSeekPoint`.
 */
package unnamed;

public final class SeekIndex {
    public int bufferCapacity;
    public int bufferedCount;
    public int entryCount;
    public final long durationUs;
    public int headIndex;
    public final DataSource dataSource;
    public final int timeScale;
    public final int header1;
    public final int header2;
    public long lastTimestamp;
    public long[] timestamps;
    public int[] sampleIndices;
    public int tailIndex;

    public SeekIndex(int streamId, int streamType, long durationUs, int timeScale, DataSource dataSource) {
        // Any stream type other than 1 is treated as type 2.
        if (streamType != 1) {
            streamType = 2;
        }
        this.durationUs = durationUs;
        this.timeScale = timeScale;
        this.dataSource = dataSource;
        // stream number as two ASCII digits in the low bytes, type letters in the high bytes
        int tag = streamType == 2 ? 1667497984 : 1651965952;
        // The tens digit ends up in the lowest byte. For id 12 this is `('2' << 8) | '1'`. Only
        // ids 0 to 99 give two digit characters.
        int digits = (streamId % 10 + '0') << 8 | (streamId / 10 + '0');
        this.header1 = tag | digits;
        this.header2 = streamType == 2 ? digits | 0x62640000 : -1; // only type 2 has an alternative id
        // -1 marks that no position has been recorded yet. An empty index reports it as its seek
        // position.
        this.lastTimestamp = -1L;
        this.timestamps = new long[512];
        this.sampleIndices = new int[512];
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        // With no entries, both seek points are time 0 at `lastTimestamp`.
        if (this.entryCount == 0) {
            SeekPoint point = new SeekPoint(0L, this.lastTimestamp);
            return new SeekPoints(point, point);
        }

        long durationPerSample = this.durationUs / this.timeScale;
        // With durationUs 1,000,000 and timeScale 30, one sample lasts 33,333 µs, so 100,000 µs
        // maps to sample 3.
        int sampleIndex = (int) (timeUs / durationPerSample);
        int searchResult = LocaleUtil.binarySearch(this.sampleIndices, sampleIndex, true, true);

        // An exact hit returns the same point as both bounds.
        if (this.sampleIndices[searchResult] == sampleIndex) {
            SeekPoint exact = getSeekPoint(searchResult);
            return new SeekPoints(exact, exact);
        }

        SeekPoint first = getSeekPoint(searchResult);
        int nextIndex = searchResult + 1;
        // Otherwise the found entry is paired with the next one, unless that index falls outside
        // the `timestamps` array.
        if (nextIndex < this.timestamps.length) {
            return new SeekPoints(first, getSeekPoint(nextIndex));
        }
        return new SeekPoints(first, first);
    }

    public final SeekPoint getSeekPoint(int index) {
        // Rebuilds the entry's time from its sample index using the same per-sample duration as
        // the lookup.
        long timeUs = (durationUs / timeScale) * sampleIndices[index];
        long position = timestamps[index];
        return new SeekPoint(timeUs, position);
    }
}
