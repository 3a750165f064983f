/*
 * Reads big-endian 32-bit ints from byte arrays and otherwise leaves all work to ByteReaderBase.
 */
package unnamed;

public final class BigEndianByteReader extends ByteReaderBase {

    public static int readBigEndianInt(int offset, byte[] bytes) {
        // The first byte is most significant, so bytes 01 02 03 04 give 0x01020304; masking each
        // byte with 255 stops negative bytes from sign-extending into the higher bits.
        return (bytes[offset + 3] & 255) | (((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8));
    }

    public BigEndianByteReader(Source source, SessionProvider sessionProvider, long j, long j2, long j3, long j4, long j5, int i) {
        super(source, sessionProvider, j, j2, j3, j4, j5, i);
    }
}
