/*
 * Detects a framed stream that may sit behind leading ID3 tags, then feeds raw chunks of it to a
 * payload reader. sniff skips the tags and then looks for four consecutive frame headers whose
 * lengths chain together. init gives the output to the reader so it can create its track. read
 * pulls up to 2048 bytes at a time into the reader and sets the start time on the first read after
 * init or seek. seek resets the reader and records the new start time, so the next read sets it
 * again.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.List;

public final class AdtsStreamExtractor implements Extractor3 {

    /**
     * Set by init; read fails its null check if init has not run first.
     */
    public Controller extractorOutput;
    public final BitReader frameParser;
    public boolean outputInitialized;
    public boolean seekMapSent;
    public long startPosition;


    /**
     * Reused by every read; its 2048-byte capacity is the most one read call pulls.
     */
    public final ByteReader buffer = new ByteReader(2048);

    public final AdtsPayloadReader id3Reader = new AdtsPayloadReader(true, null, 0);
    /**
     * Byte offset just past the leading tags, recorded by the first sniff only; -1 until then.
     */
    public long firstFramePosition = -1;
    /**
     * Ten bytes hold one tag header in sniff, and frameParser reads from this same array.
     */
    public final ByteReader scratch = new ByteReader(10);


    public AdtsStreamExtractor() {
        byte[] data;
        this.frameParser = new BitReader(data = this.scratch.data, (byte) 0, data.length, 5);
    }

    @Override
    public final List getTracks() {
        ReadOnlyListIterator emptyIterator = ImmutableListSupport.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    @Override
    public final int read(StreamInput streamInput, SeekPosition seekPosition) throws StreamParseException {
        Assertions.checkNotNull(this.extractorOutput);
        ByteReader buffer = this.buffer;
        int bytesRead = ((PeekableInput) streamInput).read(0, 2048, buffer.data);
        // The seek map goes out once, before the end-of-input check, so even an empty stream
        // reports an unseekable map.
        if (!this.seekMapSent) {
            this.extractorOutput.setListener(new UnseekableMap(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        // First read since init or seek: the reader takes startPosition, which is 0 or the time
        // given to seek.
        if (!this.outputInitialized) {
            AdtsPayloadReader reader = this.id3Reader;
            reader.timeUs = this.startPosition;
            this.outputInitialized = true;
        }
        this.id3Reader.consume(buffer);
        // 0 tells the caller to keep reading; -1 above marks the end of input.
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing this makes the next read set the reader's time to timeUs.
        this.outputInitialized = false;
        this.id3Reader.seek();
        this.startPosition = timeUs;
    }

    @Override
    public final boolean sniff(StreamInput streamInput) {
        ByteReader byteReader = this.scratch;
        PeekableInput input = (PeekableInput) streamInput;
        int id3End = 0;
        // Skip any ID3 tags in front of the stream
        while (true) {
            byte[] header = byteReader.data;
            input.peekFully(header, 0, 10, false);
            byteReader.setPosition(0);
            // The loop stops at the first 10 bytes that do not start with the tag marker.
            if (byteReader.readUnsignedInt24() != 4801587) {
                break;
            }
            byteReader.skipBytes(3);
            // Body size without the 10-byte header, which is already peeked; for example, tags of
            // 100 and 50 bytes leave id3End at 170.
            int tagSize = byteReader.readSynchsafeInt();
            id3End += tagSize + 10;
            input.advancePeekPosition(tagSize, false);
        }
        // Rewinds the peek and jumps straight past all the tags.
        input.readPosition = 0;
        input.advancePeekPosition(id3End, false);
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = id3End;
        }
        int frameCount = 0;
        int framesSize = 0;
        int headerPosition = id3End;
        do {
            input.peekFully(byteReader.data, 0, 2, false);
            byteReader.setPosition(0);
            if ((byteReader.readUnsignedShort() & 65526) == 65520) {
                // Counts consecutive headers; three 100-byte frames give framesSize 300, so the
                // fourth header returns true.
                if (++frameCount >= 4 && framesSize > 188) {
                    return true;
                }
                input.peekFully(byteReader.data, 0, 4, false);
                BitReader bitReader = this.frameParser;
                bitReader.skipBits(14);
                // This frame length counts the 6 bytes peeked so far (2, then 4), which is why the
                // skip to the next header is frameSize - 6.
                int frameSize = bitReader.readBits(13);
                // A length of 6 or less cannot reach a next header, so it falls through to the
                // retry.
                if (frameSize > 6) {
                    input.advancePeekPosition(frameSize - 6, false);
                    framesSize += frameSize;
                    continue;
                }
            }
            // No valid frame here: retry one byte further on
            headerPosition++;
            // The retry starts one byte after the first header of the failed run, not after its
            // last frame.
            input.readPosition = 0;
            input.advancePeekPosition(headerPosition, false);
            frameCount = 0;
            framesSize = 0;
        } while (headerPosition - id3End < 8192);
        return false;
    }

    @Override
    public final void init(Controller controller) {
        this.extractorOutput = controller;
        Metadata2 metadata2 = new Metadata2(Integer.MIN_VALUE, 0, 1, 1);
        AdtsPayloadReader reader = this.id3Reader;
        reader.createTracks(controller, metadata2);
        controller.release();
    }
}
