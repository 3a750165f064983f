/*
 * Converts packed integer PCM samples in a ByteBuffer into float samples, writing one four-byte
 * value per sample. d maps each of four accepted input encodings to an output format with encoding
 * 4 and rejects all others with dhk. a reads the input encoding from this.b.c, widens each three-
 * or four-byte group into an int whose top byte holds one end of the group, and writes that int
 * scaled to a float. After a, the input is fully consumed and the output buffer is flipped so it
 * reads from its start.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmEncodingConverter extends bik {
    /**
     * floatToIntBits collapses every NaN to this one pattern, so a single comparison catches any
     * NaN result.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    /**
     * Multiplies in double precision by the fixed factor, narrows the product to float, and writes
     * the float's raw bits with putInt, so each sample takes four output bytes; a NaN result is
     * written as 0.0f instead.
     */
    public static void writeFloatSample(int pcmInt, ByteBuffer byteBuffer) {
        float floatSample = (float)(pcmInt * 4.656612875245797E-10);
        int floatBits = Float.floatToIntBits(floatSample);
        if (floatBits == NAN_BITS) {
            floatBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatBits);
    }

    @Override
    public void a(ByteBuffer byteBuffer) {
        ByteBuffer targetBuffer;
        int currentPosition = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Bytes still to read; the loops use absolute get from currentPosition, so the input
        // position does not move until the end.
        int remaining = limit - currentPosition;

        int encoding = this.b.c;
        switch (encoding) {
            case 21:
                // Three input bytes give one four-byte float, so e receives (remaining / 3) * 4;
                // for 6 remaining bytes that is 8, two samples.
                targetBuffer = e((remaining / 3) * 4);
                for (int i = currentPosition; i < limit; i += 3) {
                    // The first byte lands in bits 8 to 15 and the third in the top byte, leaving
                    // the low byte zero, so a three-byte sample fills the upper 24 bits of the
                    // int.
                    int composed = (byteBuffer.get(i) & 0xFF) << 8
                            | (byteBuffer.get(i+1) & 0xFF) << 16
                            | (byteBuffer.get(i+2) & 0xFF) << 24;
                    writeFloatSample(composed, targetBuffer);
                }
                break;
            case 22:
                targetBuffer = e(remaining);
                for (int i = currentPosition; i < limit; i += 4) {
                    // Four-byte groups are read lowest byte first, and each input int yields one
                    // output int, so e receives remaining.
                    int composed = byteBuffer.get(i) & 0xFF
                            | (byteBuffer.get(i+1) & 0xFF) << 8
                            | (byteBuffer.get(i+2) & 0xFF) << 16
                            | (byteBuffer.get(i+3) & 0xFF) << 24;
                    writeFloatSample(composed, targetBuffer);
                }
                break;
            case 1342177280: // 24-bit
                targetBuffer = e((remaining / 3) * 4);
                for (int i = currentPosition; i < limit; i += 3) {
                    // Same three-byte widening with the byte order reversed: the first byte of
                    // each group becomes the top byte.
                    int composed = (byteBuffer.get(i+2) & 0xFF) << 8
                            | (byteBuffer.get(i+1) & 0xFF) << 16
                            | (byteBuffer.get(i) & 0xFF) << 24;
                    writeFloatSample(composed, targetBuffer);
                }
                break;
            case 1610612736: // 32-bit
                targetBuffer = e(remaining);
                for (int i = currentPosition; i < limit; i += 4) {
                    // Four-byte groups with the first byte as the most significant.
                    int composed = (byteBuffer.get(i+3) & 0xFF)
                            | (byteBuffer.get(i+2) & 0xFF) << 8
                            | (byteBuffer.get(i+1) & 0xFF) << 16
                            | (byteBuffer.get(i) & 0xFF) << 24;
                    writeFloatSample(composed, targetBuffer);
                }
                break;
            default:
                // Any other encoding goes to MultiModeHandler.throwIllegalState and returns
                // without moving either buffer.
                MultiModeHandler.throwIllegalState();
                return;
        }

        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) targetBuffer).flip();
    }

    @Override
    public sgk d(sgk audioBufferInfo) throws dhk {
        // The four packed encodings become a new format with the same a and b and encoding 4,
        // input already at 4 returns the shared sgk.e, and any other encoding throws dhk carrying
        // the input.
        int pcmEncoding = audioBufferInfo.c;
        if (pcmEncoding == 21 || pcmEncoding == 1342177280 || pcmEncoding == 22 || pcmEncoding == 1610612736) {
            return new sgk(audioBufferInfo.a, audioBufferInfo.b, 4);
        }
        if (pcmEncoding == 4) {
            return sgk.e;
        }
        throw new dhk(audioBufferInfo);
    }
}
