/*
 * Immutable holder pairing a byte array with a length and a compressed flag.
 */
package unnamed;

public final class ByteChunk
{
    public final int length;
    public final byte[] data;
    public final boolean isCompressed;

    public ByteChunk(byte[] data, int length, boolean isCompressed)
    {
        this.length = length;
        this.data = data;
        this.isCompressed = isCompressed;
    }
}
