/*
 * Decodes timed text cues from byte-buffer input and stores them, with timing, in output windows.
 * Two input and two output buffers are handed to the base class, and each input buffer is
 * preallocated to 1024 bytes. decode passes the input's backing bytes to the CueParser and copies
 * the input's timestamps onto the output. Decode failures are returned as exceptions rather than
 * thrown.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoder extends BaseDecoder implements TimedTextDecoder {

    public final CueParser decoder;

    public ByteBufferDecoder(CueParser textTrackDecoder) {
        super(new TextInputBuffer[2], new CueWindow[2]);
        // Checks that the base class reports as many input buffers as the array holds before each
        // one is resized.
        StateChecks.checkState(this.inputBufferCount == this.inputBuffers.length);
        for (InputBuffer inputBuffer : this.inputBuffers) {
            inputBuffer.ensureCapacity(1024);
        }
        decoder = textTrackDecoder;
    }

    @Override
    public final void flush(long j) {

    }

    @Override
    public final InputBuffer createInputBuffer() {
        return new TextInputBuffer(1);
    }

    @Override
    public final AbstractTimedTask createOutputBuffer() {
        return new CueWindow(this);
    }

    @Override
    public final ProcessingException3 createUnexpectedDecodeException(Throwable th) {
        return new TextDecodeException("Unexpected decode error", th);
    }

    @Override
    public final ProcessingException3 decode(InputBuffer inputBuffer, AbstractTimedTask abstractTimedTask, boolean z) {
        TextInputBuffer textInput = (TextInputBuffer) inputBuffer;
        CueWindow cueWindow = (CueWindow) abstractTimedTask;

        try {
            ByteBuffer byteBuffer = textInput.data;
            byteBuffer.getClass();

            // Parses the backing array from index 0 to limit, ignoring the buffer's position, so
            // the buffer must be array-backed.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();

            // A true flag clears parser state before this buffer is parsed.
            if (z) {
                decoder.reset();
            }

            ParsedCues parsedCues = this.decoder.parse(0, limit, array);
            long j = textInput.timeUs;
            long j2 = textInput.subsampleOffsetUs;
            cueWindow.timeUs = j;
            cueWindow.parsedCues = parsedCues;

            // An unset offset falls back to the buffer's own time.
            if (j2 == Long.MAX_VALUE) {
                j2 = j;
            }

            cueWindow.subsampleOffsetUs = j2;
            cueWindow.shouldBeSkipped = false;
            return null;

        } catch (TextDecodeException e) {
            return e;
        }
    }
}
