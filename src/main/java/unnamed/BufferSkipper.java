/*
 * Builds a packed 64-bit value: the high 32 bits come from Hashing.mix over the stream start and
 * the high half of decodeOnlyFrom. The low 32 bits hold an end index moved back by offset, or
 * start plus offset when that would go negative. For example, limit 100, low half 10 and offset 30
 * give 60.
 */
package unnamed;

public final class BufferSkipper implements TimestampSource {
    public final int offset;

    public BufferSkipper(int offset) {
        this.offset = offset;
    }

    @Override
    public final long getTimestamp(RingBuffer sampleStream, long timeUs, rua trackOutput, long decodeOnlyFrom) {
        int capacity = sampleStream.size;
        int offset = Hashing.mix(sampleStream.getStart(), (int) (decodeOnlyFrom >> 32), 2, capacity);
        int end = sampleStream.limit - (int) (decodeOnlyFrom & 0xffffffffL);
        int backed = end - this.offset;
        int newEnd = backed < 0 ? sampleStream.start + this.offset : backed;
        return ((long) offset << 32) | (0xffffffffL & (long) newEnd);
    }
}
