/*
 * Loads one media chunk from a data source into sample queues, continuing from where an earlier
 * attempt stopped. The first attempt, with loadPosition 0, pushes timeOffsetUs into every sample
 * queue and initialises the extractor wrapper with chunk bounds made relative to that offset. It
 * then reads through the extractor until a read returns something other than 0 or cancelLoad sets
 * canceled. loadPosition, canceled and loadFinished are the state that load, cancelLoad and
 * isLoadCompleted share, and a later load call continues from loadPosition.
 */
package unnamed;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public final class AudioChunkLoader extends IndexedMediaChunk {
    public long loadPosition;
    /**
     * volatile so that a cancelLoad call from another thread is seen by the read loop in load.
     */
    public volatile boolean canceled;
    public boolean loadFinished;
    public final int channelCount;
    public final long timeOffsetUs;
    public final ChunkExtractorWrapper trackOutputListener;

    public AudioChunkLoader(DataSource dataSource, DataSpec dataSpec, androidx.media3.common.b format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex, int channelCount, long timeOffsetUs, ChunkExtractorWrapper trackOutputListener) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
        this.channelCount = channelCount;
        this.timeOffsetUs = timeOffsetUs;
        this.trackOutputListener = trackOutputListener;
    }

    @Override
    public final long getNextChunkIndex() {
        // Advances by channelCount rather than by 1; for example, chunkIndex 5 with channelCount 3
        // gives 8.
        return this.chunkIndex + this.channelCount;
    }

    @Override
    public final void load() throws EOFException, UnsupportedEncodingException, DataReadException, DataSinkException, MediaParseException {
        PermissionLaunchers permissionLaunchers = this.chunkOutput;
        permissionLaunchers.getClass();
        // Only the first attempt sets offsets and initialises the extractor; a call that continues
        // an earlier load keeps that earlier setup.
        if (this.loadPosition == 0) {
            long offsetUs = this.timeOffsetUs;
            for (FormatAdjustingBase formatAdjustingBase : (FormatAdjustingBase[]) permissionLaunchers.sampleQueues) {
                // A queue is flagged for format adjustment only when its offset actually changes,
                // so a repeated offset does not force new adjustment.
                if (formatAdjustingBase.sampleOffsetUs != offsetUs) {
                    formatAdjustingBase.sampleOffsetUs = offsetUs;
                    formatAdjustingBase.formatAdjustmentRequired = true;
                }
            }
            ChunkExtractorWrapper extractorWrapper = this.trackOutputListener;
            long startUs = this.startOffset;
            // Bounds are shifted by timeOffsetUs, so a start of 10_000_000 with offset 2_000_000
            // becomes 8_000_000; the sentinel -9223372036854775807 is passed on unshifted.
            long relativeStartUs = startUs == -9223372036854775807L ? -9223372036854775807L : startUs - this.timeOffsetUs;
            long endUs = this.endOffset;
            extractorWrapper.init(permissionLaunchers, relativeStartUs, endUs == -9223372036854775807L ? -9223372036854775807L : endUs - this.timeOffsetUs);
        }
        try {
            // The spec is trimmed by loadPosition, so only bytes not yet loaded are opened and a
            // retry continues rather than restarts.
            DataSpec loadDataSpec = this.dataSpec.subrange(this.loadPosition);
            CountingDataSource source = this.dataSource;
            ExtractorInputReader input = new ExtractorInputReader(source, loadDataSpec.position, source.open(loadDataSpec));
            try {
                while (!this.canceled) {
                    int readResult = this.trackOutputListener.extractor.read(input, ChunkExtractorWrapper.POSITION_HOLDER);
                    // 0 keeps the loop reading, any other value ends it, and a result of 1 fails
                    // checkState.
                    MediaAssertions.checkState(readResult != 1);
                    if (readResult != 0) {
                        break;
                    }
                }
                androidx.media3.common.b format = this.trackFormat;
                String str = format.m;
                int i = format.M;
                int i2 = format.N;
                // Image chunks split into tiles get one empty sample per extra tile.
                if (MimeTypeHelper.isImage(str) && (i > 1 || i2 > 1) && i != -1 && i2 != -1) {
                    SampleOutput sampleOutput = permissionLaunchers.track(4);
                    int tileCount = i * i2;
                    // Each tile gets an equal share of the chunk span: a 2 by 2 grid over
                    // 4_000_000 µs gives 1_000_000 µs each, and because the loop starts at tile 1,
                    // samples are written at 1_000_000, 2_000_000 and 3_000_000.
                    long tileDurationUs = (this.endTimeUs - this.startTimeUs) / tileCount;
                    for (int tile = 1; tile < tileCount; tile++) {
                        sampleOutput.writeData(0, new ByteBuffer2());
                        sampleOutput.writeMetadata(tile * tileDurationUs, 0, 0, 0, null);
                    }
                }
                // Progress is the number of bytes read past the spec start; it is recorded on
                // success and before rethrowing, so the next load resumes at that byte.
                this.loadPosition = input.position - this.dataSpec.position;
            } catch (Throwable th) {
                this.loadPosition = input.position - this.dataSpec.position;
                throw th;
            }
        } finally {
            // The source is closed on every path, including a read failure.
            DataSourceCloser.closeQuietly(this.dataSource);
        }
        // A canceled load is not reported as finished, so it can be continued later.
        this.loadFinished = !this.canceled;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadFinished;
    }

    @Override
    public final void cancelLoad() {
        this.canceled = true;
    }
}
