/*
 * Wraps a StreamSource and shifts its timeline by offsetUs. Positions passed in are moved back by
 * the offset, sample times read out are moved forward, and release and isReady are forwarded
 * unchanged.
 */
package unnamed;

public final class OffsetSampleStream implements StreamSource {
    public final StreamSource stream;
    public final long offsetUs;

    public OffsetSampleStream(StreamSource stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void release() {
        this.stream.release();
    }

    @Override
    public final boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public final int skipData(long positionUs) {
        // Example: with an offset of 1,000,000, skipData(2,000,000) asks the inner stream for
        // 1,000,000.
        return this.stream.skipData(positionUs - this.offsetUs);
    }

    @Override
    public final int readData(AdComponent formatHolder, InputBuffer buffer, int readFlags) {
        int result = this.stream.readData(formatHolder, buffer, readFlags);
        // The timestamp is shifted only for a -4 result; any other result leaves the buffer as
        // read. Example: an offset of 1,000,000 turns 500,000 into 1,500,000.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }

        return result;
    }
}
