/*
 * Stream reader that reads, skips, writes and peeks ahead of the read position, and reports
 * position, length and buffered byte count. Parameter order differs: peekInto, readInto and
 * writeFrom take offset, length and then the array, while peekFully and readFully take the array
 * first.
 */
package unnamed;

public interface StreamInput extends DataSourceReader {
    void advancePeekPosition(int length);

    long getBufferedBytes();

    long getLength();

    int getPeekPosition();

    long getPosition();

    int peekInto(int offset, int length, byte[] target);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEnd);

    void readInto(int offset, int length, byte[] target);

    void resetPeekPosition();

    boolean readFully(byte[] target, int offset, int length, boolean allowEnd);

    void skipFully(int length);

    void writeFrom(int offset, int length, byte[] source);
}
