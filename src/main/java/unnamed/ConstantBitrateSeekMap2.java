/*
 * Converts between byte positions and times for a stream with a constant bitrate, where a byte
 * count maps to time as bytes × 8,000,000 / bitrate. The constructor fixes all derived values.
 * adjust turns a position into a time, and getItemAt turns a time into one or two seek positions
 * aligned to blockSize.
 */
package unnamed;

public final class ConstantBitrateSeekMap2 implements SizedStream, PageSource {
    public final long dataEnd;
    public final long dataStart;
    public final int blockSize;
    public final int bitrate;
    public final long dataSize;
    public final long durationUs;
    public final long firstFramePosition;
    public final int averageBitrate;
    public final int frameSize;
    public final long streamLength;

    public ConstantBitrateSeekMap2(long dataEnd, long dataStart, int bitrate, int frameSize) {
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A frameSize of -1 falls back to one-byte blocks, but frameSize still keeps the raw -1.
        this.blockSize = frameSize != -1 ? frameSize : 1;
        this.bitrate = bitrate;
        long duration;
        // A dataEnd of -1 leaves the size and the stream length at -1 and stores
        // -9223372036854775807 as the duration. Otherwise bitrate must be nonzero or the division
        // throws. For example, 16,000 bytes at 128,000 gives 1,000,000.
        if (dataEnd == -1) {
            this.dataSize = -1L;
            duration = -9223372036854775807L;
        } else {
            this.dataSize = dataEnd - dataStart;
            duration = (Math.max(0L, this.dataSize) * 8000000) / bitrate;
        }
        this.durationUs = duration;
        this.firstFramePosition = dataStart;
        this.averageBitrate = bitrate;
        this.frameSize = frameSize;
        this.streamLength = dataEnd == -1 ? -1L : dataEnd;
    }

    @Override
    public final long adjust(long j) {
        return ((Math.max(0L, j - this.dataStart) * 8000000) / this.bitrate) + 0;
    }

    @Override
    public final boolean isReady() {
        return this.dataSize != -1;
    }

    @Override
    public final SeekPointPair getItemAt(long j) {
        long j2 = this.dataSize;
        long j3 = this.dataStart;
        // When the size is unknown, every time maps to the single position (0, dataStart).
        if (j2 == -1) {
            SeekPosition seekPosition = new SeekPosition(0L, j3);
            return new SeekPointPair(seekPosition, seekPosition);
        }
        int i = this.bitrate;
        long targetBytes = i * j / 8000000;
        long j4 = this.blockSize;
        // Example: bitrate 128,000, blockSize 400, dataStart 100, dataSize 16,000 and j 510,000.
        // The 8,160 target bytes round down to 8,000, which is position 8,100 at time 500,000.
        // That time is below j and 8,500 lies before dataEnd, so the pair also holds (525,000,
        // 8,500).
        long j5 = (targetBytes / j4) * j4;
        if (j2 != -1) {
            j5 = Math.min(j5, j2 - j4);
        }
        long max = Math.max(j5, 0L) + j3;
        long j6 = 0 + ((Math.max(0L, max - j3) * 8000000) / i);
        SeekPosition seekPosition2 = new SeekPosition(j6, max);
        if (j2 != -1 && j6 < j) {
            long j7 = max + j4;
            if (j7 < this.dataEnd) {
                return new SeekPointPair(seekPosition2, new SeekPosition(0 + ((Math.max(0L, j7 - j3) * 8000000) / i), j7));
            }
        }
        return new SeekPointPair(seekPosition2, seekPosition2);
    }

    @Override
    public final int getCount() {
        return this.averageBitrate;
    }

    @Override
    public final long getTimestamp() {
        return this.durationUs;
    }

    @Override
    public final long getTotal() {
        return this.streamLength;
    }
}
