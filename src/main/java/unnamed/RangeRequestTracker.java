/*
 * Tracks requests for one source id and url: a sorted set of pending entries, a list of byte
 * ranges and a replaceable policy. containsRange tests a request against the ranges. Equality and
 * hashing cover id, url, pending and policy but not the ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

public final class RangeRequestTracker {
    public final int sourceId;
    public final String url;
    public RequestPolicy policy;
    public final TreeSet pending;
    public final ArrayList ranges;

    public RangeRequestTracker(int sourceId, String url, RequestPolicy policy) {
        this.sourceId = sourceId;
        this.url = url;
        this.policy = policy;
        this.pending = new TreeSet();
        this.ranges = new ArrayList();
    }

    public final boolean containsRange(long position, long length) {
        for(int index = 0; true; ++index) {
            ArrayList rangeList = this.ranges;
            if(index >= rangeList.size()) {
                break;
            }
            ByteRange range = (ByteRange)rangeList.get(index);
            long rangeStart = range.position;
            long rangeLength = range.length;
            // An unbounded range covers everything from its start onwards
            if(rangeLength != -1L ? length != -1L && rangeStart <= position && position + length <= rangeStart + rangeLength : position >= rangeStart) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && RangeRequestTracker.class == other.getClass()) {
            RangeRequestTracker tracker = (RangeRequestTracker)other;
            return this.sourceId == tracker.sourceId && this.url.equals(tracker.url) && this.pending.equals(tracker.pending) && this.policy.equals(tracker.policy);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.policy.hashCode() + HashUtils.combine(this.sourceId * 0x1F, 0x1F, this.url);
    }
}
