/*
 * An asset-loader audio renderer that creates its codec through the `CacheDao` factory on every
 * input format change. It fills the sample consumer's current buffer from that codec and drops
 * buffers whose timestamp falls before the stream offset. `processOutputBuffer` copies one codec
 * buffer, with its timing and flags, and then releases the codec. It latches `endOfStreamQueued`
 * until the consumer reports it is done.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.metrics.LogSessionId;

import androidx.media3.common.Format;

import java.nio.ByteBuffer;

public final class AssetLoaderAudioRenderer extends BaseAudioRenderer {
    public final CacheDao factory;
    /**
     * Set once a codec buffer has been copied and the codec released. Cleared when
     * `sampleConsumer.isDone()` returns true, which lets a later call fill a buffer again.
     */
    public boolean endOfStreamQueued;
    private final LogSessionId logSessionId;

    public AssetLoaderAudioRenderer(CacheDao cacheDao, SampleSourceFactory sampleSourceFactory, MediaTrackSink mediaTrackSink, LogSessionId logSessionId) {
        super(1, sampleSourceFactory, mediaTrackSink);
        this.factory = cacheDao;
        this.logSessionId = logSessionId;
    }

    @Override
    public final boolean processOutputBuffer() throws Extension2 {
        // Without a current consumer buffer the method returns false and changes no state.
        InputBuffer buffer = this.sampleConsumer.getCurrentBuffer();
        if (buffer != null) {
            if (!this.endOfStreamQueued) {
                // When codec input has ended, the buffer is handed over empty with flag 4.
                // `outputEnded` mirrors whether the consumer is done.
                if (this.codec.isInputEnded()) {
                    buffer.data.limit(0);
                    buffer.setFlags(4);
                    this.outputEnded = this.sampleConsumer.isDone();
                    return false;
                }
                final ByteBuffer dequeueInputBuffer = this.codec.dequeueInputBuffer();
                if (dequeueInputBuffer == null) {
                    return false;
                }
                // Capacity is grown to the source limit first, so the following `put` has room for
                // every remaining byte.
                buffer.ensureCapacity(dequeueInputBuffer.limit());
                // `flip` sets the limit to the copied length and rewinds the position, so readers
                // see exactly the copied bytes.
                buffer.data.put(dequeueInputBuffer).flip();
                AudioCodec codec = this.codec;
                MediaCodec.BufferInfo bufferInfo;
                // `bufferInfo` stays null when no output is dequeued. The `getClass` call below
                // then throws `NullPointerException` before any timing is copied.
                if (codec.dequeueOutput(false)) {
                    bufferInfo = codec.bufferInfo;
                } else {
                    bufferInfo = null;
                }
                bufferInfo.getClass();
                buffer.presentationTimeUs = bufferInfo.presentationTimeUs;
                buffer.flags = bufferInfo.flags;
                this.codec.release();
                this.endOfStreamQueued = true;
            }
            // Returns true only once the consumer reports done. The flag is reset first, so the
            // next call starts a fresh copy.
            if (this.sampleConsumer.isDone()) {
                this.endOfStreamQueued = false;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onInputFormatChanged(final Format format) throws Extension2 {
        // Each format change replaces `codec` with a new one tagged with the renderer's log
        // session id.
        this.codec = this.factory.create(format, this.logSessionId);
    }

    @Override
    public final boolean shouldSkipBuffer(final InputBuffer inputBuffer) {
        // Buffers carrying flag 4 are never skipped, and their timestamp is not shifted.
        if (inputBuffer.hasFlag(4)) {
            return false;
        }
        // The compound assignment rewrites the buffer's own timestamp. For example, 500 minus an
        // `offsetUs` of 1000 stores -500. With a codec present, that buffer is then cleared and
        // skipped.
        long presentationTimeUs = inputBuffer.presentationTimeUs -= this.offsetUs;
        if (this.codec != null && presentationTimeUs < 0L) {
            inputBuffer.clear();
            return true;
        }
        return false;
    }

    @Override
    public final String getName() {
        return "ExoAssetLoaderAudioRenderer";
    }
}
