/*
 * Seek map that is always seekable and turns a requested time into one position. It maps the time
 * through timeMapper, then interpolates between the stored time and position bounds.
 */
package unnamed;

public final class SeekableTimeMap
implements SeekMap {
    public final long durationUs;
    public final LongTransform timeMapper;
    public final long minTimeUs;
    public final long maxTimeUs;
    public final long minPosition;
    public final long maxPosition;

    public SeekableTimeMap(LongTransform timeMapper, long durationUs, long minTimeUs, long maxTimeUs, long minPosition, long maxPosition) {
        this.minTimeUs = minTimeUs;
        this.maxTimeUs = maxTimeUs;
        this.minPosition = minPosition;
        this.maxPosition = maxPosition;
        this.timeMapper = timeMapper;
        this.durationUs = durationUs;
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        long targetTime = this.timeMapper.apply2(timeUs);
        long minPosition = this.minPosition;
        long maxPosition = this.maxPosition;
        long position = TimeMapping.interpolate(targetTime, 0L, this.minTimeUs, this.maxTimeUs, minPosition, maxPosition);
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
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
}
