/*
 * Implements a seek map that scans a byte stream for a two-byte big-endian marker equal to
 * atomType and checks each candidate with FrameHeaderReader.matchFlacFrameHeader. That check
 * writes its result into the shared positionHolder. seekPoints runs findAtomPosition once, skips
 * at least six bytes, and runs it again. It then compares both results with timeUs and returns one
 * of three SeekPoints shapes. findAtomPosition moves the input's read position as it scans, so
 * callers must expect the input to be advanced.
 */
package unnamed;

import java.nio.ByteOrder;

public final class AtomSeeker implements SeekMap {

    public final SourceInfo sourceInfo;
    public final int atomType;
    /**
     * Written by the header check on a match and returned by findAtomPosition; each candidate
     * overwrites it.
     */
    public final PositionHolder positionHolder;

    public AtomSeeker(SourceInfo sourceInfo, int atomType) {
        this.sourceInfo = sourceInfo;
        this.atomType = atomType;
        positionHolder = new PositionHolder();
    }

    @Override
    public final SeekPoints seekPoints(ByteStreamInput input, long timeUs) {
        long position = input.getPosition();
        long leftFrameStart = findAtomPosition(input);
        long leftFramePeek = input.getPeekPosition();
        // Skips at least six bytes, or minAtomSize if larger, so the second search starts past the
        // first marker. For example, minAtomSize 4 gives a skip of 6.
        input.skipFully(Math.max(6, sourceInfo.minAtomSize));
        long rightFrameStart = findAtomPosition(input);
        long rightFramePeek = input.getPeekPosition();

        // Target lies in [left, right): type 0 with the left frame's peek position.
        if (leftFrameStart <= timeUs && rightFrameStart > timeUs) {
            return new SeekPoints(0, 0, -9223372036854775807L, leftFramePeek);
        }
        // Target at or beyond the right frame: type -2 with the right frame's value and peek
        // position.
        if (rightFrameStart <= timeUs) {
            return new SeekPoints(-2, 0, rightFrameStart, rightFramePeek);
        }
        // Otherwise the target precedes the left frame: type -1 with the read position captured
        // before any scanning.
        return new SeekPoints(-1, 0, leftFrameStart, position);
    }

    public final long findAtomPosition(ByteStreamInput input) {
        // The loop only runs while more than six bytes remain past the peek position. Once it runs
        // out, the rest of the input is skipped and sourceInfo.endPosition is returned.
        while (input.getPeekPosition() < input.getLength() - 6L) {
            long startPos = input.getPeekPosition();
            // 17 bytes: the 2-byte marker plus up to 15 further header bytes.
            ByteBuffer2 buffer = new ByteBuffer2(17);
            input.peekFully(0, 2, buffer.data);
            if (buffer.readChar(0, ByteOrder.BIG_ENDIAN) == atomType) {
                int peekOffset = 0;
                byte[] data = buffer.data;
                // Peek up to 15 more header bytes after the 2-byte marker.
                while (peekOffset < 15) {
                    int bytesRead = input.read2(2 + peekOffset, 15 - peekOffset, data);
                    // -1 means the input ended; the header is then checked with however many bytes
                    // arrived, bounded by setLimit below.
                    if (bytesRead == -1) break;
                    peekOffset += bytesRead;
                }
                buffer.setLimit(2 + peekOffset);
                // Rewinds peeking and moves the read position to the candidate start, so a failed
                // check can step one byte forward from there.
                input.resetPeekPosition();
                input.skipFully((int) (startPos - input.getPosition()));

                boolean frameOk = FrameHeaderReader.matchFlacFrameHeader(buffer, sourceInfo, atomType, positionHolder);
                if (frameOk) return positionHolder.position;
                // Not a valid header: advance one byte and rescan, so overlapping candidates are
                // not missed.
                input.skipFully(1);
            } else {
                input.resetPeekPosition();
                input.skipFully((int) (startPos - input.getPosition()));
                input.skipFully(1);
            }
        }
        long remaining = input.getLength() - input.getPeekPosition();
        input.skipFully((int) remaining);
        return sourceInfo.endPosition;
    }
}
