/*
 * Sample stream over one embedded track of a parent chunk stream, read from its sample queue.
 * isReady, skipData and readData all back off while the parent has a pending reset. skipData and
 * readData also stop at the boundary of the parent's canceled media chunk when there is one. The
 * first skip that moves forward, or the first read, sends one downstream format change for the
 * track.
 */
package unnamed;

public final class SampleStreamImpl implements StreamSource {

    /**
     * Guards notifyReadingStarted so the format event is sent at most once per stream.
     */
    public boolean notifiedReadingStarted;
    public final MediaChunkStream parent;
    public final MediaChunkStream extraQueue;
    public final FormatAdjustingBase sampleQueue;
    public final int trackIndex;

    public SampleStreamImpl(
            MediaChunkStream parent,
            MediaChunkStream extraQueue,
            FormatAdjustingBase sampleQueue,
            int trackIndex) {
        this.parent = parent;
        this.extraQueue = extraQueue;
        this.sampleQueue = sampleQueue;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void release() {}

    @Override
    public final boolean isReady() {
        return !parent.isPendingReset() && sampleQueue.isReady(parent.loadingFinished);
    }

    public final void notifyReadingStarted() {
        if (!notifiedReadingStarted) {
            parent.eventDispatcher.downstreamFormatChanged(
                    parent.embeddedTrackTypes[trackIndex],
                    parent.embeddedTrackFormats[trackIndex],
                    0,
                    null,
                    parent.lastSeekPositionUs);
            notifiedReadingStarted = true;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        if (parent.isPendingReset()) {
            return 0;
        }

        int skipCount =
                sampleQueue.getSkipCount(positionUs, parent.loadingFinished);
        IndexedMediaChunk chunk =
                parent.canceledMediaChunk;
        // For example, getIndexAt returning 40 while the read index is 35 caps skipCount at 5.
        if (chunk != null) {
            // Ensure we don't skip past the next media chunk.
            skipCount =
                    Math.min(
                            skipCount,
                            chunk.getIndexAt(trackIndex + 1)
                                    - sampleQueue.getReadIndex());
        }
        sampleQueue.skip(skipCount);
        // A skip of zero sends no format event.
        if (skipCount > 0) {
            notifyReadingStarted();
        }
        return skipCount;
    }

    @Override
    public final int readData(
            AdComponent formatHolder, InputBuffer buffer, int readFlags) {
        if (parent.isPendingReset()) {
            // -3 is returned both during a pending reset and once the read index reaches the
            // canceled chunk's boundary.
            return -3;
        }

        IndexedMediaChunk chunk =
                parent.canceledMediaChunk;
        if (chunk != null
                && chunk.getIndexAt(trackIndex + 1) <= sampleQueue.getReadIndex()) {
            return -3;
        }

        // The format event is sent before reading, even if the read then returns nothing.
        notifyReadingStarted();

        return sampleQueue.read(
                formatHolder, buffer, readFlags, parent.loadingFinished);
    }
}
