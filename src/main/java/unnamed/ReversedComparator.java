/*
 * Comparator that reverses AudioTrackUtil.comparator by swapping the arguments; it negates that
 * comparator's hash and adds ".reverse()" to its text.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends Comparator3 implements Serializable {
    @Override
    public final int compare(Object a, Object b) {
        // If the forward comparator puts x before y, forward.compare(y, x) is positive, so
        // compare(x, y) here is positive.
        return AudioTrackUtil.comparator.compare(b, a);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedComparator) {
            OrderingBase forward = AudioTrackUtil.comparator;
            return forward.equals(forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash gives a reversed comparator a different hash from the forward one in
        // most cases.
        return -AudioTrackUtil.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return AudioTrackUtil.comparator.toString().concat(".reverse()");
    }

    public ReversedComparator() {
        super(0);
    }
}
