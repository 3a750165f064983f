/*
 * Declares a byte-input contract over ByteReader2 with reads, skips and peeks, a read position, a
 * separate peek position that can be advanced and reset, and a total length. The try variants
 * return a boolean and take an end-of-input flag.
 */
package unnamed;

public interface ByteStreamInput extends ByteReader2 {

    boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    long getPeekPosition();

    void advancePeekPosition(int length);

    int skip(int length);

    void skipFully(int length);

    void peekFully(int offset, int length, byte[] buffer);

    long getLength();

    long getPosition();

    int peek(int offset, int length, byte[] buffer);

    boolean tryAdvancePeekPosition(int length, boolean allowEndOfInput);

    void readFully(byte[] buffer, int offset, int length);

    boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void resetPeekPosition();
}
