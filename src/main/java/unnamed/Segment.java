/*
 * Byte buffer node in a circular doubly linked list, holding up to 8192 bytes in data with the
 * readable bytes between pos and limit. owner marks the segment allowed to write into data. shared
 * marks data as also referenced by another segment, which is what sharedCopy sets up. push and pop
 * splice nodes into and out of the ring, and writeTo moves bytes from this segment into another
 * one.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public Segment next;
    public Segment prev;
    public boolean shared;
    public int pos;
    public int limit;
    public final boolean owner;

    public Segment(byte[] data, int pos, int limit, boolean z, boolean z2) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = z;
        this.owner = z2;
    }

    /**
     * A new segment owns a fresh 8192-byte array and starts empty, with pos and limit both 0.
     */
    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this node and returns its successor, or null when it was the only node in the ring.
     */
    public final Segment pop() {
        Segment segment = this.next;
        Segment segment2 = this.next;
        Segment segment3 = segment;
        if (segment2 == this) {
            segment3 = null;
        }
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment3;
    }

    /**
     * Inserts segment directly after this one. This node must already be in a ring, so that next
     * is non-null.
     */
    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // Marks the source as shared too, so writeTo will not compact the common array from either
        // side. The copy is not an owner.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(Segment segment, int i) {
        if (!segment.owner) {
            StateErrors.illegalState("only owner can write");
            return;
        }
        int i3 = segment.limit;
        // For example, limit 8000 with i = 500 gives 8500, which exceeds 8192, so the target must
        // make room first.
        if (i3 + i > 8192) {
            // Not enough room at the end: move the unread bytes to the front first.
            if (segment.shared) {
                ErrorLogger.fail();
                return;
            }
            int i4 = segment.pos;
            int i5 = i3 + i;
            // Fails when the bytes would not fit even after compaction, that is, when limit + i -
            // pos exceeds 8192.
            if (i5 - i4 > 8192) {
                ErrorLogger.fail();
                return;
            } else {
                ArrayUtils2.copy(segment.data, 0, i4, segment.data, i3);
                segment.limit -= segment.pos;
                segment.pos = 0;
            }
        }
        ArrayUtils2.copy(this.data, segment.limit, this.pos, segment.data, this.pos + i);
        segment.limit += i;
        this.pos += i;
    }
}
