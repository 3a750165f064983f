/*
 * Groups a digest delegate and a byte source with a fresh 64-byte ByteSegment buffer, a byte
 * count, and closed, finished and padded flags.
 */
package unnamed;

public final class DigestState {
    public final ByteSegment buffer;
    public boolean closed;
    public final DigestDelegate delegate;
    public boolean finished;
    public boolean padded;
    public final ByteSource source;
    public long byteCount;

    public DigestState(DigestDelegate delegate, ByteSource source) {
        this.delegate = delegate;
        this.source = source;
        this.buffer = new ByteSegment(new byte[64], (byte) 0, 64, 1);
    }
}
