/*
 * Parses a box-structured image container as a state machine. It walks top-level boxes by their 8-
 * or 16-byte headers and skips each one until it meets the single constant box type. It then
 * publishes a track format describing that box and hands the box contents to a nested SubExtractor
 * through a BoxInput view offset by boxStart. States run 0 read header, 1 skip body, 2 sniff the
 * sub-extractor, 3 delegate reads and 4 finished. If the input ends first or the sniff fails, an
 * unseekable map is registered and -1 returned.
 */
package unnamed;

import java.util.Objects;

public final class HeifExtractor implements Extractor2 {

    public DataSource3 output;
    public final ByteBuffer2 scratch;
    public SubExtractor subExtractor;
    public long boxSize;
    public int boxType;
    /**
     * Header bytes consumed for the current box, 8 or 16; zero means the next header has not been
     * read yet.
     */
    public int readPosition;
    public ByteStreamInput input;
    public BoxInput boxInput;
    /**
     * Input position where the matched box's payload begins; -1 until found. Used to shift
     * positions between the view and the underlying input.
     */
    public long boxStart;
    public int state;

    public HeifExtractor() {
        scratch = new ByteBuffer2(16);
        boxStart = -1L;
        state = 0;
    }

    @Override
    public final boolean sniff(ByteStreamInput input) {
        return Logger4.sniffFormat((StreamInput) input, true);
    }

    @Override
    public final void setOutput(DataSource3 dataSource) {
        this.output = dataSource;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Position 0 restarts from the first header and drops the sub-extractor, so state 2 builds
        // and sniffs a fresh one.
        if (position == 0L) {
            state = 0;
            readPosition = 0;
            boxStart = -1L;
            if (subExtractor != null) {
                subExtractor = null;
            }
            return;
        }

        // Non-zero seeks reach the sub-extractor only in state 3; in other states they are
        // ignored.
        if (state == 3) {
            subExtractor.seek(position, timeUs);
        }
    }

    @Override
    public final void release() {
        if (subExtractor != null) {
            subExtractor = null;
        }
    }

    @Override
    public final int read(ByteStreamInput input, PositionHolder positionHolder) throws ParserException {
        while (true) {
            int s = state;
            if (s != 0) {
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            // State 4 is terminal: each call returns -1 until a seek to 0 resets
                            // it.
                            if (s == 4) return -1;
                            MultiModeHandler.throwIllegalState();
                            return 0;
                        }

                        BoxInput boxView = boxInput;
                        // Rebuilds the view when the caller passes a different input object, so
                        // reads go to the current stream.
                        if (boxView == null || input != this.input) {
                            this.input = input;
                            boxView = new BoxInput(input, boxStart);
                            boxInput = boxView;
                        }
                        int read = subExtractor.read(boxView, positionHolder);
                        // Result 1 carries a seek request relative to the box start, so boxStart
                        // is added to make it absolute. For example, 100 with boxStart 2000
                        // becomes 2100.
                        if (read == 1) {
                            positionHolder.position += boxStart;
                        }
                        return read;
                    }

                    if (subExtractor == null) {
                        subExtractor = new SubExtractor(ExtractorFactories.DEFAULT, 8);
                    }
                    boxInput = new BoxInput(input, boxStart);
                    if (subExtractor.sniff(boxInput)) {
                        SubExtractor se = subExtractor;
                        long offset = boxStart;
                        DataSource3 outputSource = output;
                        // Sniff succeeded: the sub-extractor is initialised with a BoxInput built
                        // from boxStart and the output, then the loop continues in state 3 to
                        // start reading.
                        se.init(new BoxInput(offset, Objects.requireNonNull(outputSource), 7));
                        state = 3;
                        continue;
                    } else {
                        (output).unregister();
                        output.register(new UnseekableSeekMap(-9223372036854775807L));
                        state = 4;
                        return -1;
                    }
                }

                // State 1 advances the peek position past the rest of the box body. For a 40-byte
                // box with 8 header bytes read, that is 32 bytes.
                input.advancePeekPosition((int) (boxSize - readPosition));
                readPosition = 0;
                state = 0;
                continue;
            }

            ByteBuffer2 scratch = this.scratch;
            if (readPosition == 0) {
                // A false result means the input ended before a full header, which finishes
                // extraction as unseekable.
                if (!input.readFullyAllowEnd(scratch.data, 0, 8, true)) {
                    (output).unregister();
                    output.register(new UnseekableSeekMap(-9223372036854775807L));
                    state = 4;
                    return -1;
                }
                readPosition = 8;
                scratch.setPosition(0);
                // The header is a 4-byte unsigned size followed by a 4-byte type.
                boxSize = scratch.readUnsignedInt();
                boxType = scratch.readInt();
            }

            // Size 1 means a 64-bit size follows in the next 8 bytes, making the header 16 bytes.
            if (boxSize == 1L) {
                input.readFully(scratch.data, 8, 8);
                readPosition += 8;
                boxSize = scratch.readLong();
            }

            int type = boxType;
            if (type == 1836086884) {
                long pos = input.getPosition();
                boxStart = pos;
                int readPos = readPosition;
                // Records the header start (pos - readPos), the payload start pos and the payload
                // length boxSize - readPos. With pos 1000, an 8-byte header and size 500, that
                // gives 992, 1000 and 492.
                SingleSegmentSeekMap mediaExtras = new SingleSegmentSeekMap(0L, pos - readPos, -9223372036854775807L, pos, boxSize - readPos);

                TrackOutput trackOutput = output.obtainView(1024, 4);
                MediaFormatBuilder builder = new MediaFormatBuilder();
                builder.containerMimeType = MimeTypes.getMimeType("image/heic");
                builder.metadata = new TimedEntries(new TimedEntry[]{mediaExtras});
                FormatWriter.writeFormat(builder, trackOutput);

                state = 2;
                continue;
            }

            // Any other box type is skipped through state 1.
            state = 1;
        }
    }
}
