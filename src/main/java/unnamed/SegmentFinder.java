/*
 * Walks a linked chain of segments to the first one whose id reaches the target and is not
 * removed. When the chain ends it appends new segments with compare-and-set. A CLOSED sentinel in
 * a next link stops the walk.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SegmentFinder {

    public static final SentinelMarker closed = new SentinelMarker("CLOSED", 2);

    /**
     * Example: starting from id 3 with j = 5 and no successors, binaryInvoker creates 4 and then
     * 5, and 5 is returned. A next link holding CLOSED returns that sentinel instead.
     */
    public static final Object findSegment(Segment segment, long j, BinaryInvoker binaryInvoker) {
        while (true) {
            if (segment.id >= j && !segment.isRemoved()) {
                return segment;
            }
            AtomicReferenceFieldUpdater nextUpdater = SegmentLinks.NEXT;
            Object obj = nextUpdater.get(segment);
            SentinelMarker sentinelMarker = closed;
            if (obj == sentinelMarker) {
                return sentinelMarker;
            }
            SegmentLinks segmentLinks = (SegmentLinks) obj;
            if (segmentLinks == null) {
                segmentLinks = (Segment) binaryInvoker.invoke(Long.valueOf(segment.id + 1), segment);
                boolean linked;
                do {
                    linked = nextUpdater.compareAndSet(segment, null, segmentLinks);
                } while (!linked && nextUpdater.get(segment) == null);
                if (!linked) {
                    // another segment was linked first; read it on the next pass
                    continue;
                }
                // A removed segment gets tryRemove once it has a successor linked.
                if (segment.isRemoved()) {
                    segment.tryRemove();
                }
            }
            segment = (Segment) segmentLinks;
        }
    }
}
