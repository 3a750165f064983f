/*
 * Converts between playback time and byte offset for a stream cut into equal-size blocks, each
 * holding framesPerBlock frames. The constructor derives the block count from the byte span and
 * the duration from that count. getSeekPoints maps a time to a clamped block index and returns one
 * or two seek points around it.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements SeekMap {

    public final BitrateHeader header;

    public final int framesPerBlock;

    public final long firstBlockPosition;

    public final long blockCount;

    public final long durationUs;

    public ConstantBitrateSeekMap(BitrateHeader bitrateHeader, int i6, long j16, long j17) {
        this.header = bitrateHeader;
        this.framesPerBlock = i6;
        this.firstBlockPosition = j16;
        // Integer division drops a partial trailing block. For example, a span of 10,500 bytes
        // with blockSize 1,000 gives 10 blocks.
        this.blockCount = (j17 - j16) / bitrateHeader.blockSize;
        this.durationUs = blockIndexToTimeUs(this.blockCount);
    }

    @Override
    public final ValuePair getSeekPoints(long j16) {
        BitrateHeader bitrateHeader = this.header;
        // The result is truncated. With frameRate 48,000, framesPerBlock 1,152 and 1,000,000 µs,
        // this gives 48,000,000,000 / 1,152,000,000 = 41.
        long blockIndex = bitrateHeader.frameRate * j16 / (this.framesPerBlock * 1000000L);
        long lastBlockIndex = this.blockCount - 1L;
        long jClamp = Constants.clamp(blockIndex, 0L, lastBlockIndex);
        int i16 = bitrateHeader.blockSize;
        long j18 = this.firstBlockPosition;
        long seekTimeUs = blockIndexToTimeUs(jClamp);
        Extension seekPoint = new Extension(seekTimeUs, i16 * jClamp + j18);
        // A second, later point is returned only when the chosen block starts before the target
        // and a following block exists. Otherwise both points are the same.
        if (seekTimeUs < j16 && jClamp != lastBlockIndex) {
            long j19 = jClamp + 1L;
            long nextTimeUs = blockIndexToTimeUs(j19);
            Extension nextSeekPoint = new Extension(nextTimeUs, i16 * j19 + j18);
            return new ValuePair(seekPoint, nextSeekPoint);
        }
        return new ValuePair(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    /**
     * The time is the frames before the block times 1,000,000 divided by frameRate, rounded down.
     * For example, block 41 × 1,152 = 47,232 frames, which at 48,000 gives 984,000 µs.
     */
    public final long blockIndexToTimeUs(long j16) {
        long j17 = j16 * this.framesPerBlock;
        long frameRate = this.header.frameRate;
        String tag = Constants.TAG;
        return Constants.scaleLargeValue(j17, 1000000L, frameRate, RoundingMode.DOWN);
    }
}
